package futils;

/**
 * Console output.
 */
public class Out {

    /**
     * Prints o on a line of its own.
     */
    public static void print(Object o) {
        System.out.println(o);
    }
}
