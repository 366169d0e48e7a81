/*
 * Shows a record's two address texts in two text areas stacked in one column, and prints every
 * text change to standard output.
 */
package telveVik.address;

import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class AddressPanel extends Panel 
       implements TextListener,AddressSettable{
   TextArea t0 = new TextArea("1313 Mocking Bird Lane\n new Line");
   TextArea t1 = new TextArea("Notes on John");
   public void textValueChanged(TextEvent e){
         System.out.println(e);
   }
   /**
    * t0 gets address1, which holds column 3 on its first line and the next columns after a line
    * break; t1 gets address2.
    */
   public void setAddress(AddressRecord ar){
         t0.setText(ar.getAddress1());
         t1.setText(ar.getAddress2());
         this.repaint();
   }
   AddressPanel(){
         setLayout(new GridLayout(0,1));
         add(t0);
         add(t1);
         t0.addTextListener(this);
         t1.addTextListener(this);
   }
}
