/*
 * Prints the static field, so a run shows "a=10".
 */
package examples.inner;

class A
{

   static int a=10;

   public static void main(String args[]) {

      System.out.println("a=" + a);

     }
}
