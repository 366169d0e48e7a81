/*
 * Prints 960 and the mask 0x8000 in binary. It then prints 960 shifted 8 bits each way, and 960
 * combined with the mask using or, and, xor, and xor with its complement.
 */
package examples;

public class DisplayString {
   public static void main(String[] args) {
       int number1 = 960;
       int display_mask = 0x8000; //only bit 15 set
       printlnBits("number1     \t          ", number1);
       printlnBits("display_mask\t          ", display_mask);
       printlnBits("number1<< 8 \t          ", number1 << 8);
       // The right shift drops the low 8 bits, so 960 becomes 3.
       printlnBits("number1>> 8 \t          ", number1 >> 8);
       printlnBits("display_mask | number1\t", display_mask | number1);
       // 960 is below 32768 and so has no bit 15 set, which makes this result 0.
       printlnBits("display_mask & number1\t", display_mask & number1);
       printlnBits("display_mask ^ number1\t", display_mask ^ number1);
       // ~number1 is negative. Integer.toString with radix 2 prints a negative as a minus sign and
       // a magnitude, not as two's complement bits.
       printlnBits("display_mask ^~number1\t", display_mask ^ ~number1);
   }

    public static void printlnBits(String message, int i ) {
       System.out.println(message + "= " +Integer.toString(i,2));
   }

}
