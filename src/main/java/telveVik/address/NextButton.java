/*
 * A button labelled Next, which is also its default action command; run does nothing.
 */
package telveVik.address;

import java.awt.Button;

class NextButton extends Button implements Runnable{
   NextButton(){
          super("Next");
   }
   public void run(){}
}
