/*
 * Prints the larger and smaller of two ints using the ternary operator. run is called once with
 * each argument order, so both branches of each test are taken.
 */
package examples;

public class ConditionalDemo {

   public static void main(String[] args) {
       ConditionalDemo c = new ConditionalDemo();
       c.run(10, 20);
       c.run(20, 10);
   }

   public void run(int x, int y) {
       System.out.println("x,y=" + x + ',' + y + " max=" + max(x, y) + " min=" + min(x, y));

   }

   public int min(int x, int y) {
    return (x < y) ? x : y;
   }

   public int max(int x, int y) {
      return (x > y) ? x : y;
   }
}
