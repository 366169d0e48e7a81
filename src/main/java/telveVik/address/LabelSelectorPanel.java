package telveVik.address;

import java.awt.Panel;

/**
 * An empty panel.
 */
public class LabelSelectorPanel extends Panel{
}
