/*
 * Prints worked examples of Java operators, one static method per operator, which main calls in a
 * fixed order. The examples cover precedence, Math method calls, increment and decrement, unary
 * signs, arithmetic, and compound assignment. Each method declares its own local x and y, so no
 * example can change another's inputs. Each one prints a divider through hr before its text.
 */
package examples;

public class Operations {


   public static void main(String[] args) {
    parenthesesDemo();
    memberSelectionDemo();
    separationDemo();
    postIncrementDemo();
    postDecrementDemo();
    preIncrementDemo();
    preDecrementDemo();
    plusDemo();
    minusDemo();
    multiplicationDemo();
    divisionDemo();
    modulusDemo();
    additionDemo();
    subtractionDemo();
    equalsDemo();
    plusEqualsDemo();
    minusEqualsDemo();
    multiplyEqualsDemo();
    divideEqualsDemo();
    modulusEqualsDemo();
   }

    public  static void parenthesesDemo(){
      //parentheses()
      int x = 4;
      int y = 2;
      int z = 1;
      hr();
      // Multiplication binds tighter than addition, so with 4, 2 and 1 this prints 4 * 3 = 12 and
      // the next prints 8 + 1 = 9.
      print("x = 4, y = 2, and z = 1\n" +
       "so when you calculate x * (y + z)" +
       "the result is " + (x * (y + z)));
      print("x = 4, y = 2, and z = 1\n" +
       "so when you calculate (x * y) + z" +
       " the result is " + (x * y + z));
    }

   public static void memberSelectionDemo(){
   // 2 member SelectionThe '.' operator is used to select the members(methods\variable) of an object.
      int x = 0;
      hr();
      // The int 0 is widened to double for Math.cos, which returns 1.0.
      print("if we call Math.cos(x) when x = 0" +
        " using the memberselection\n" +
        "we can invoke method cos of the Math class," +
        " the result is " + (Math.cos(x)));
   }

   public static void separationDemo(){
      int x = 4;
      int y = 2;
      hr();
      // Math.pow takes and returns double, so the result prints as 16.0 rather than 16.
      print("if we call Math.pow(x,y) when x = 4 and" +
        " y = 2 using the separation\n" +
        "we can invoke method pow" +
        " of the Math class,the result is "
        + (Math.pow(x, y)));
   }

   public static void plusDemo(){
     int x = 4;
     hr();
     // Unary plus only promotes the operand, so 4 prints as 4.
     print("x = 4 but +x = " + (+x));
   }

   public static void minusDemo(){
   // 8 unary minus - operator negates the variable.
      int x = 4;
      hr();
      // Unary minus negates, printing -4 while x itself stays 4.
      print("x = 4 but -x = " + (-x));
   }

   public static void postIncrementDemo(){
    //3 post Increment  Adds one to the variable preceding this operator.
      int x = 0;
      hr();
      // Post-increment yields the old value, so this prints 0 and the next line prints 1.
      print("x = 0 but x++ = " + (x++));
      print("after x++, x = " + x);
   }

   public static void postDecrementDemo(){
   // 4 post decrement Subtracts one from the variable preceding this operator.
      int x = 0;
      hr();
      // Post-decrement yields 0 here, and x is -1 afterward.
      print("x = 0 but x-- = " + (x--));
      print("after x--, x = " + x);
   }

   public static void preIncrementDemo(){
    // 5 pre increment Adds one to the variable following this operator.
     int x = 0;
     hr();
     // Pre-increment changes x first, so both lines print 1.
     print("x = 0 but ++x = " + (++x));
     print("after ++x, x = " + x);
   }

   public static void preDecrementDemo(){
   // 6 pre decrement Subtracts one from the variable following this operator.
      int x = 0;
      hr();
      // Pre-decrement changes x first, so both lines print -1.
      print("x = 0 but --x = " + (--x));
      print("after --x, x = " + x);
   }

   public static void additionDemo(){
      int x = 4;
      int y = 2;
      hr();
      // 4 + 2 prints 6.
      print("x = 4 and y = 2\nso x + y = " + (x + y));
   }

   public static void subtractionDemo(){
      int x = 4;
      int y = 2;
      hr();
      // 4 - 2 prints 2.
      print("x = 4 and y = 2\nso x - y = " + (x - y));
   }
   public static void multiplicationDemo(){
      int x = 4;
      int y = 2;
      hr();
      // 4 * 2 prints 8.
      print("x = 4 and y = 2\nso x * y = " + (x * y));
   }
   public static void divisionDemo(){
      int x = 4;
      int y = 2;
      hr();
      // Integer division truncates toward zero; 4 / 2 is exact and gives 2.
      print("x = 4 and y = 2\nso x / y = " + (x / y));
   }

   public static void modulusDemo(){
      int x = 4;
      int y = 2;
      hr();
      // 2 divides 4 evenly, so the remainder is 0.
      print("x = 4 and y = 2\nso x % y = " + (x % y));
   }

   public static void equalsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // An assignment expression has the assigned value, so this prints 2 and x becomes 2.
      print("x = 4, y = 2\nso x = y makes x equal to " + (x = y));
   }

   public static void plusEqualsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // x += y stores 4 + 2 and yields it, so 6 is printed.
      print("x = 4 and y = 2\nso x += y makes" +

        "x equal to " + (x += y));
   }

   public static void minusEqualsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // x -= y stores and prints 2.
      print("x = 4 and y = 2\nso x -= y makes x equal to " + (x -= y));
   }
   public static void multiplyEqualsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // x *= y stores and prints 8.
      print("x = 4 and y = 2\nso x *= y makes x equal to " + (x *= y));
   }
   public static void divideEqualsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // x /= y stores and prints 2.
      print("x = 4 and y = 2\nso x /= y makes x equal to " + (x /= y));
   }
   public static void modulusEqualsDemo(){
      int x = 4;
      int y = 2;
      hr();
      // x %= y stores and prints 0.
      print("x = 4 and y = 2\nso x %= y makes x equal to " + (x %= y));
  }

    /**
     * Prints the divider line that separates the examples.
     */
    public static void hr(){
        print("____________________________");
    }

    /**
     * Takes Object, so the concatenated Strings and any other values go through one method.
     */
    public static void print(Object o){
        System.out.println(o);
    }

}
