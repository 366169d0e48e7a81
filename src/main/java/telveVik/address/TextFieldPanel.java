/*
 * Shows a record's three phone numbers in stacked text fields, phone1 to phone3 from top to
 * bottom, and prints the action command when Enter is pressed in any of them.
 */
package telveVik.address;

import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TextFieldPanel extends Panel 
       implements ActionListener,AddressSettable{
   TextField t0 = new TextField("my number vc");
   TextField t1 = new TextField("555-555-0101 fax");
   TextField t2 = new TextField("555-555-0102 cell");
   /**
    * A text field's default action command is its current text, so the printed value is what that
    * field holds.
    */
   public void actionPerformed(ActionEvent ae){
          System.out.println("command=" + ae.getActionCommand());
   }
   public void setAddress(AddressRecord ar){
         t0.setText(ar.getPhone1());
         t1.setText(ar.getPhone2());
         t2.setText(ar.getPhone3());
   }
   TextFieldPanel(){
         setLayout(new GridLayout(0,1));
         add(t0);
         add(t1);
         add(t2);
         t0.addActionListener(this);
         t1.addActionListener(this);
         t2.addActionListener(this);
   }
}
