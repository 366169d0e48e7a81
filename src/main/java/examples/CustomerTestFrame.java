/*
 * main opens a 200x200 frame whose paint draws a greeting followed by the static counter m. Each
 * paint increments m and schedules another repaint in about a second, so the number keeps
 * climbing. exceptionalExample separately fills the static Vector with three names and a
 * RuntimeExceptionExample object, then prints each element's string form.
 */
package examples;

import java.awt.Frame;
import java.awt.Graphics;
import java.util.Vector;

class CustomerTestFrame extends Frame {

   static Vector customerNames = new Vector();

   private static int m = 0;

   public synchronized void setM(int newValue){
     m = newValue;
   }

   public void init(){
     setSize(200,200);
     setVisible(true);
   }

   synchronized public void paint(Graphics g){
     // m++ appends the current value before incrementing it, so the first paint shows 0.
     g.drawString("Hello World!"+m++,100,100);
     repaint(1000);
   }


  static public void main(String args[])   {
     new CustomerTestFrame().init();
   }

   static public void exceptionalExample(String args[])   {
       System.out.println("Hello World!");
       customerNames.add("Tom");
       customerNames.add("Dick");
       customerNames.add("Harry");
       // The raw Vector accepts any object type, so the loop below prints this entry through its
       // toString.
       customerNames.add(new RuntimeExceptionExample("Hello World!"));
       for(int i = 0; i < customerNames.size() ;i++ ){
          System.out.println(customerNames.elementAt(i));
       }
   }
}
