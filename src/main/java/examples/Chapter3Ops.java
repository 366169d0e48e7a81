/*
 * Prints worked examples of Java operators from a single main method: precedence with parentheses,
 * Math method calls, increment and decrement, unary signs, arithmetic, and compound assignment.
 * Each example prints a divider line, then text with the computed value concatenated onto it. x
 * and y are set back to 4 and 2 before each binary example, because the assignment operators shown
 * later change x inside the printed expression.
 */
package examples;

public class Chapter3Ops {

    public static void main(String[] args) {

        //parentheses()
        int x = 4;
        int y = 2;
        int z = 1;
        print("____________________________");
        // Multiplication binds tighter than addition, so with 4, 2 and 1 the first expression
        // gives 4 * 3 = 12 and the second gives 8 + 1 = 9.
        print("x = 4, y = 2, and z = 1\n" +
            "so when you calculate x * (y + z)" +
            "the result is " + (x * (y + z)));
        print("x = 4, y = 2, and z = 1\n" +
            "so when you calculate (x * y) + z" +
            " the result is " + (x * y + z));

        // 2 member SelectionThe '.' operator is used to select the members(methods\variable) of an object.
        int k = 0;
        print("____________________________");
        // k is the int 0, widened to double for Math.cos, which returns 1.0.
        print("if we call Math.cos(x) when x = 0" +
            " using the memberselection\n" +
            "we can invoke method cos of the Math class," +
            " the result is " + (Math.cos(k)));

        int a = 4;
        int b = 2;
        print("____________________________");
        // Math.pow takes and returns double, so the printed result is 16.0 rather than 16.
        print("if we call Math.pow(x,y) when x = 4 and" +
            " y = 2 using the separation\n" +
            "we can invoke method pow" +
            " of the Math class,the result is "
            + (Math.pow(a, b)));

        int h;

        //3 post Increment  Adds one to the variable preceding this operator.
        h = 0;
        print("____________________________");
        // Post-increment yields the old value, so this prints 0, and h is 1 on the next line.
        print("x = 0 but x++ = " + (h++));
        print("after x++, x = " + h);

        // 4 post decrement Subtracts one from the variable preceding this operator.
        h = 0;
        print("____________________________");
        // Post-decrement also yields the old value, so this prints 0 and h then holds -1.
        print("x = 0 but x-- = " + (h--));
        print("after x--, x = " + h);

        // 5 pre increment Adds one to the variable following this operator.
        h = 0;
        print("____________________________");
        // Pre-increment changes h first, so both this line and the next print 1.
        print("x = 0 but ++x = " + (++h));
        print("after ++x, x = " + h);

        // 6 pre decrement Subtracts one from the variable following this operator.
        h = 0;
        print("____________________________");
        // Pre-decrement changes h first, so both this line and the next print -1.
        print("x = 0 but --x = " + (--h));
        print("after --x, x = " + h);


        // 7 unary plus + operator leaves the value of the variable unchanged.
        h = 4;
        print("____________________________");
        // Unary plus only promotes the operand, so 4 prints as 4.
        print("x = 4 but +x = " + (+h));

        // 8 unary minus - operator negates the variable.
        h = 4;
        print("____________________________");
        print("x = 4 but -x = " + (-h));

        x = 4;
        y = 2;

        print("____________________________");
        print("x = 4 and y = 2\nso x * y = " + (x * y));

        x = 4;
        y = 2;
        print("____________________________");
        // Integer division truncates toward zero; 4 / 2 is exact and gives 2.
        print("x = 4 and y = 2\nso x / y = " + (x / y));

        x = 4;
        y = 2;
        print("____________________________");
        // 2 divides 4 evenly, so the remainder is 0.
        print("x = 4 and y = 2\nso x % y = " + (x % y));

        x = 4;
        y = 2;
        print("____________________________");
        print("x = 4 and y = 2\nso x + y = " + (x + y));

        x = 4;
        y = 2;

        print("____________________________");
        print("x = 4 and y = 2\nso x - y = " + (x - y));

        x = 4;
        y = 2;
        print("____________________________");
        // An assignment expression has the assigned value, so this prints 2 and leaves x at 2.
        // That is why x is reset before the next example.
        print("x = 4, y = 2\nso x = y makes x equal to " + (x = y));

        x = 4;
        y = 2;
        print("____________________________");
        // x += y stores 4 + 2 and yields it, so 6 is printed.
        print("x = 4 and y = 2\nso x += y makes" +
            "x equal to " + (x += y));

        x = 4;
        y = 2;

        print("____________________________");
        print("x = 4 and y = 2\nso x -= y makes x equal to " + (x -= y));

        x = 4;
        y = 2;

        print("____________________________");
        // x *= y stores and prints 8.
        print("x = 4 and y = 2\nso x *= y makes x equal to " + (x *= y));

        x = 4;
        y = 2;

        print("____________________________");
        print("x = 4 and y = 2\nso x /= y makes x equal to " + (x /= y));

        x = 4;
        y = 2;

        print("____________________________");
        // x %= y stores and prints 0.
        print("x = 4 and y = 2\nso x %= y makes x equal to " + (x %= y));

    }

    public static void print(Object o) {
        System.out.println(o);
    }

}
