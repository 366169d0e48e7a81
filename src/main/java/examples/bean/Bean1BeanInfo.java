/*
 * Supplies icons for Bean1 to bean tools: a small and a large color image, loaded as resources
 * next to this class, and null for any other icon kind.
 */
package examples.bean;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class Bean1BeanInfo extends SimpleBeanInfo {
  public Image getIcon(int iconKind) {
    Image img = null;
    switch (iconKind) {
      case BeanInfo.ICON_COLOR_16x16:
         img = loadImage("Bean1.gif");
         break;
      case BeanInfo.ICON_COLOR_32x32:
         img = loadImage("Bean1L.gif");
         break;
      default: break;
    }

    return img;
  }
}
