/*
 * Prints the smallest positive and largest finite values of float and double, separated by spaces.
 */
package examples;

class FpError {
  public static void main(String args[]) {
        float mf = Float.MIN_VALUE;
        float Mf = Float.MAX_VALUE;
        double ms = Double.MIN_VALUE;
        double Ms = Double.MAX_VALUE;
        String sep = " ";
	System.out.println(mf + sep + Mf + sep + ms + sep + Ms);
  }
}
