/*
 * Sorts a Vector in place by bubble sort, using each element as the Comparator for the comparison.
 */
package telveVik.address;

import java.util.Comparator;
import java.util.Vector;

public final class Sort{
   private Sort(){} 
   private static void swap(Vector v,int i1,int i2){
         Object temp = v.elementAt(i1);
         v.setElementAt(v.elementAt(i2),i1);
         v.setElementAt(temp,i2);
   }
   /**
    * Each outer pass moves the largest of the first j2+1 elements to index j2, and only strictly
    * greater pairs swap, so equal elements keep their order. Example: C, A, B becomes A, C, B,
    * then A, B, C within the first pass.
    */
   public static void bubble(Vector v){
         int j2=v.size();
         while (--j2 >=0){
             int j1=0;
             while (j1<j2){
                   Comparator comparableO1 = 
                          (Comparator)v.elementAt(j1);
                   Comparator comparableO2 = 
                          (Comparator)v.elementAt(j1+1);
                   int comp =  
                       comparableO1.compare(comparableO1,comparableO2); 
                   if (comp>0) swap(v,j1,j1+1);
                   j1++;
             }
         }
   }
}
