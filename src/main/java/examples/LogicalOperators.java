/*
 * Prints a truth table for &&, || and ! over the four boolean pairs held in tt, one tab-separated
 * row per pair.
 */
package examples;

public class LogicalOperators {


   /**
    * Each row is one combination of a and b, with column 0 as a and column 1 as b.
    */
   boolean[][] tt = { {false,false}, {false,true}, {true,false}, {true,true} };



          public static void main(String[] args) {
           LogicalOperators l = new LogicalOperators();
           l.println();
          }

         public void println() {
          System.out.println("TruthTable");
          System.out.println("a\tb\ta&&b\ta||b\t!a");
          for(int i = 0; i < tt.length; i++){
              boolean a = tt[i][0];
              boolean b = tt[i][1];
                  // Each operator is in parentheses because + would otherwise join the strings
                  // first, and && or || cannot take a String operand.
                  System.out.println(a + "\t" + b +
                                     "\t" + (a&&b) +
                                     "\t" + (a||b) +
                                     "\t" + !a);

          }
   }
}
