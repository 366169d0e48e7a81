/*
 * main prints a greeting, 65535 in hexadecimal, and then the characters for codes 24 through 51 on
 * one line. print and println are overloaded for int and Object. numberTest prints one value of
 * each primitive type plus a base-36 sum, then narrows its double argument to float, byte and
 * char.
 */
package examples;

public class IntegerTest {

  public static void main(String[] args) {
    println("hello world");

    // 65535 in base 16 prints as ffff.
    printHex(65535);
    for(int i = 24; i < 52; i++){
       // Adding "" makes a String, so the Object overload prints the character. Codes 24–31 are
       // control characters, and 32–51 run from space to the digit 3.
       print((char)i + "");
    }
  }

  static public void printHex(int x){
      println(Integer.toString(x,16));
  }

  static public void print(int i){
    System.out.print(i);
  }

  static public void println(int i){
    System.out.println(i);
  }

  static public void print(Object o){
    System.out.print(o);
  }

  static public void println(Object o){
    System.out.println(o);
  }

  static public void numberTest(int i, double d){

    float f = 1.2F;
    short s = 3;
    byte b = -4;
    char c = 'J';
    boolean t = true;
    long l = 3294;

    System.out.println("i=" + i + "\nd=" + d + "\nf=" + f +
                       "\ns=" + s + "\nb=" + b + "\nc=" + c +
                       "\nt=" + t + "\nl=" + l + "\ni=" +
                       Integer.toString(i, 36) + "+" +
                       Integer.toString(s, 36) + "=" +
                       Integer.toString(s + i, 36)
                       );

    float f2 = (float)d;
    // Casting float to int truncates toward zero; the cast to byte then keeps only the low 8 bits.
    // For example, 300.7 becomes 300 and then 44.
    byte b2 = (byte)(int)f2;
    char c2 = (char)(int)f2;
  }
}
