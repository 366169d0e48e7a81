/*
 * Reads two doubles through ReaderUtil and prints their sum, difference, product, quotient and
 * remainder, each shown as result=operand operator operand.
 */
package examples;

import futils.Out;
import futils.ReaderUtil;

public class Compute {

    public static void main(String[] args) {
        double a = ReaderUtil.getDouble("Enter a: ");
        double b = ReaderUtil.getDouble("Enter b: ");
        Out.print((a + b) + "=" + a + "+" + b);
        Out.print((a - b) + "=" + a + "-" + b);
        Out.print((a * b) + "=" + a + "*" + b);
        // Double division by zero does not throw; it yields Infinity, or NaN for 0/0.
        Out.print((a / b) + "=" + a + "/" + b);
        Out.print((a % b) + "=" + a + "%" + b);
        Out.print(false + "=b");
    }
}
