/*
 * Prints each update: the observable, its class name, the argument and the coordinates read back
 * from it.
 */
package examples.observables;

import java.util.Observable;
import java.util.Observer;

public class ObserverOfPoint3d implements Observer 
{
     public void update(Observable obs, Object obj) 
     {
         System.out.println("observable =" + obs);
         System.out.println( obs.getClass().getName());
         System.out.println("argument=" + obj);
         // The cast throws ClassCastException if this observer is added to any other kind of
         // Observable.
         ObservablePoint3d p3d = (ObservablePoint3d) obs;
         System.out.println("got points! d1,d2,d3=" + p3d.getD1() + "," + p3d.getD2() + "," + p3d.getD3());
     }
}
