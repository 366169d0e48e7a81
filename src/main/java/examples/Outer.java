/*
 * Builds an Outer whose field holds an instance of the non-static inner class Inner, created along
 * with the enclosing object, and calls its print method from main.
 */
package examples;

class Outer {

   Inner i = new Inner();

   public static void main(String[] args){
     Outer outer = new Outer();
     outer.i.print();
   }

   class Inner{
       void print(){
         System.out.println("hello from Inner class!");
           }
   }
}
