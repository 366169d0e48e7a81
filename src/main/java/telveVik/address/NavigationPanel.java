package telveVik.address;

import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;

/**
 * Three stacked buttons, Prev, Next and Index, whose labels are the commands they send.
 */
public class NavigationPanel extends Panel{
   PreviousButton pb = new PreviousButton();
   NextButton nb = new NextButton();
   Button ib = new Button("Index");
   NavigationPanel(){
         setLayout(new GridLayout(0,1));
         add(pb);
         add(nb);
         add(ib);
   }
   public void setNavigationListener(ActionListener a){
         pb.addActionListener(a);
         nb.addActionListener(a);
         ib.addActionListener(a);
   }
}
