/*
 * A button labelled Prev, the default action command that AddressHub treats as a step back.
 */
package telveVik.address;

import java.awt.Button;

class PreviousButton extends Button{
   PreviousButton(){
           super("Prev");
   }
   public void run(){}
}
