/*
 * Lays out one label per cached record in a three-column grid, showing each full name in the
 * database's current order, and prints mouse clicks on any label. The caller makes the window
 * visible. Each call builds a fresh window from the records present at that time.
 */
package telveVik.address;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class IndexFrame extends Frame 
       implements MouseListener{
   Label[] labelList = null;
   public IndexFrame(CachedDatabase cd){
              setLayout(new GridLayout(0,3));
              labelList=new Label[cd.getSize()];
              for (int i=0;i<cd.getSize();i++){
                         AddressRecord ar = cd.get(i);
                         labelList[i]=new Label(ar.getName());
                         add(labelList[i]);
                         labelList[i].addMouseListener(this);
              }
              setSize(400,400);
   }
   public void mouseClicked(MouseEvent e){System.out.println(e);}
   public void mousePressed(MouseEvent e) {}
   public void mouseReleased(MouseEvent e) {}
   public void mouseEntered(MouseEvent e) {}
   public void mouseExited(MouseEvent e) {}
}
