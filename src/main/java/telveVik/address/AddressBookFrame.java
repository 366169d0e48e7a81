/*
 * Builds the top-level window that shows one address record: a name field on top, the two address
 * areas in the middle, and the phone, dial and navigation strip at the bottom. setAddress sends a
 * record to each of these parts. setNavigationListener passes a listener down through the bottom
 * strip, so the caller decides what the navigation buttons do.
 */
package telveVik.address;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionListener;

public class AddressBookFrame extends Frame
       implements AddressSettable{
   AddressPanel ap = new AddressPanel();
   TextButtonPanel tbp = new TextButtonPanel();
   TextField nameField = new TextField("Name Field");
   LabelSelectorPanel lsp = new LabelSelectorPanel();

   public void setNavigationListener(ActionListener al){
         tbp.setNavigationListener(al);
   }
   /**
    * The name shown is first name, a space, then last name; the repaint comes after every child
    * has taken its new text.
    */
   public void setAddress(AddressRecord ar){
          ap.setAddress(ar);
          tbp.setAddress(ar);
          String name = ar.getName();
          nameField.setText(name);
          repaint();
   }
   /**
    * Adds the parts first and only then sizes and shows the window, so the children are laid out
    * on first display.
    */
   public void init(){
          setLayout(new BorderLayout());
          add(nameField,BorderLayout.NORTH);
          add(ap,BorderLayout.CENTER);
          add(tbp,BorderLayout.SOUTH);
          setSize(300,300);
          setVisible(true);
   }
   /**
    * Shows the frame with its default texts; no record is loaded.
    */
   public static void main(String[] args){
          AddressBookFrame abf = new AddressBookFrame();
          abf.init();
   }
}
