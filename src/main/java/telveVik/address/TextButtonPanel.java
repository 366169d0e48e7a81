/*
 * Places the dial buttons on the west, the phone fields in the centre and the navigation panel on
 * the east. A record only updates the phone fields, and the navigation listener goes straight to
 * the navigation panel.
 */
package telveVik.address;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;

public class TextButtonPanel extends Panel implements AddressSettable{
   DialPanel dp = new DialPanel();
   TextFieldPanel tfp = new TextFieldPanel();
   NavigationPanel np = new NavigationPanel();
   public void setNavigationListener(ActionListener a){
      np.setNavigationListener(a);
   }
   TextButtonPanel(){
         setLayout(new BorderLayout());
         add(np,BorderLayout.EAST);
         add(tfp,BorderLayout.CENTER);
         add(dp,BorderLayout.WEST);
   }
   public void setAddress(AddressRecord ar){
         tfp.setAddress(ar);
   }
}
