/*
 * Checks the Comparable2 implementations for ints, shorts, locale-ordered strings and reflected
 * methods through isLess, isGreater and equals, including a short that overflows and strings
 * compared against plain String arguments.
 */
package collections.sortable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComparableTest {

    @Test
    public void comparables() throws Exception {
        Comparable2 two = new Cint(2);
        // Cint(2) must be below 3, above 1 and equal to another Cint(2).
        assertTrue(two.isLess(new Cint(3)));
        assertTrue(two.isGreater(new Cint(1)));
        assertTrue(two.equals(new Cint(2)));

        // 40000 keeps its low 16 bits, -25536, and so sorts below 1.
        Comparable2 big = new Cshort(40000);
        // Because of the wrap to -25536, the large value is less than 1 and not greater than it.
        assertTrue(big.isLess(new Cshort(1)));
        assertFalse(big.isGreater(new Cshort(1)));

        // Locale order puts "apple" before "Banana", unlike raw character codes.
        Comparable2 apple = new ComparableString("apple");
        assertTrue(apple.isLess("Banana"));
        assertTrue(new ComparableString("cherry").isGreater("Banana"));
        assertTrue(apple.equals("apple"));
        // equals accepts either a plain String or another ComparableString.
        assertTrue(apple.equals(new ComparableString("apple")));

        Comparable2 equalsMethod = new ComparableMethod(Object.class.getMethod("equals", Object.class));
        Comparable2 toStringMethod = new ComparableMethod(Object.class.getMethod("toString"));
        // By string form: "public boolean ..." sorts before "public java.lang.String ...".
        assertTrue(equalsMethod.isLess(toStringMethod));
        assertTrue(toStringMethod.isGreater(equalsMethod));
        // Two wrappers around the same Method are equal.
        assertTrue(toStringMethod.equals(new ComparableMethod(Object.class.getMethod("toString"))));
    }
}
