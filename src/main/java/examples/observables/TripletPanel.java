/*
 * Shows three sliders in a single column, each one sending its value to one coordinate of a shared
 * ObservablePoint3d, whose observer prints every change.
 */
package examples.observables;

import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

import gui.run.RunSlider;

public class TripletPanel extends JPanel
{
   ObservablePoint3d op3d = new ObservablePoint3d();
   
   public TripletPanel()
   {
     setLayout(new GridLayout(0,1));	
     // The observer is added first, so it is in place before any slider can call a setter.
     op3d.addObserver(new ObserverOfPoint3d());
     add(new RunSlider () { 
    	 public void run() {
    		 op3d.setD1(getValue());
     }
     });
     add(new RunSlider () { 
    	 public void run() {
    		 op3d.setD2(getValue());
     }
     });
     add(new RunSlider () { 
    	 public void run() {
    		 op3d.setD3(getValue());
     }
     });
   }
   
   /**
    * Builds a 200 by 200 frame around a new panel, shows it and returns it.
    */
   public static JFrame getTripletFrame()
   {
	   TripletPanel tp = new TripletPanel();
       JFrame frame = new JFrame();
       frame.setSize(200,200);
       Container c = frame.getContentPane();
       c.setLayout(new GridLayout(0,1));
       c.add(tp);
       frame.setVisible(true);
       return frame;
   }
   
   public static void main(String[] args)
   {
	   TripletPanel.getTripletFrame();
   }

}
