/*
 * Runs the collection demos through Output and checks their printed text. The demos cover a party
 * queue kept in a list, hash-bucket capacities and collision counts, equals that compares the
 * exact class, a product set that refuses duplicates, a linked-list queue, star maps listed in two
 * orders, and products sorted three ways. Most checks look for fragments or for the relative
 * position of lines rather than comparing the whole output.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import collections.getclass.Child;
import collections.getclass.Parent;
import collections.map.StarInfo;
import org.junit.Test;
import support.Output;

public class CollectionsTest {

    @Test
    public void restaurantQueue() throws Exception {
        String out = Output.ofMain("collections.arrayList.PartyProcessor");
        assertTrue(out.contains("Updated party Jason, party of 8, at index 1"));
        assertTrue(out.contains("Next party of 3: Terry, party of 3"));
        assertTrue(out.contains("Party: Jason No. in queue: 2"));
        assertTrue(out.contains("Removed party Thomas, party of 4 at index 0"));
        // The final listing must show the four parties that remain, in queue order.
        assertTrue(out.trim().endsWith("Currently 4 parties...\nJason, party of 8\nTiffany, party of 5\n"
                + "Terry, party of 3\nBrandy, party of 2"));
    }

    @Test
    public void hashBuckets() throws Exception {
        String out = Output.ofMain("collections.buckettest.SimpleBucketTest");
        for (String capacity : new String[] {"32", "64", "128", "256"})
            assertTrue(out.contains("Real Initial Capacity = " + capacity));
        assertTrue(out.contains("1\t1\t\t7\n"));
        // One run is expected to have seven collisions and another none.
        assertTrue(out.contains("Collisions: 7"));
        assertTrue(out.contains("Collisions: 0"));
    }

    @Test
    public void equalsBothWays() throws Exception {
        // Each side of the comparison is expected to print false, whichever object calls equals.
        assertEquals("false\nfalse\n", Output.ofMain("collections.getclass.Test"));
    }

    @Test
    public void equalsComparesTheClass() {
        assertTrue(new Parent().equals(new Parent()));
        assertTrue(new Child().equals(new Child()));
        assertFalse(new Parent().equals(null));
        // A different type, such as a String, is never equal, even when its text matches the class
        // name.
        assertFalse(new Parent().equals("Parent"));
        // Two equal objects must share a hash code.
        assertEquals(new Child().hashCode(), new Child().hashCode());
    }

    @Test
    public void productSet() throws Exception {
        String out = Output.ofMain("collections.hashset.Cart");
        // The first add of a product must be reported before a second add of it is refused.
        assertTrue(out.indexOf("New product added.") < out.indexOf("Product already exists!"));
        // After the product is removed, adding it again succeeds.
        assertTrue(out.indexOf("Product removed.") < out.lastIndexOf("New product added."));
        // A limit of -1 keeps trailing empty strings, so the number of pieces minus one is the
        // exact count of "id:". For example, "a id:x" splits into two pieces, giving a count of 1.
        assertEquals(1, out.split("id:", -1).length - 1);
        assertTrue(out.contains("descr=Ziti, 16oz box"));
    }

    @Test
    public void fifoQueue() throws Exception {
        assertEquals("good\nbad\nugly\n", Output.ofMain("collections.linkedlist.Queue"));
    }

    @Test
    public void starMaps() throws Exception {
        String[] lines = Output.ofMain("collections.map.MapTest").split("\n");
        StringBuilder names = new StringBuilder();
        // A line that is not empty, does not start with "<" or "Using", and does not start with a
        // digit is taken as a star name, and the line after it as that star's distance.
        for (int i = 0; i < lines.length; i++)
            if (lines[i].length() > 0 && !lines[i].startsWith("<") && !lines[i].startsWith("Using")
                    && !Character.isDigit(lines[i].charAt(0)))
                names.append(lines[i]).append(" (").append(lines[i + 1]).append(")\n");
        // The first six pairs come in rising distance and the next six in name order.
        assertEquals("Sun (0.0)\nProxima Centauri (4.22)\nAlpha Centauri A,B (4.39)\nBarnard's Star (5.94)\n"
                + "Sirius A,B (8.6)\nEpsilon Eridani (10.5)\n"
                + "Alpha Centauri A,B (4.39)\nBarnard's Star (5.94)\nEpsilon Eridani (10.5)\n"
                + "Proxima Centauri (4.22)\nSirius A,B (8.6)\nSun (0.0)\n", names.toString());
    }

    @Test
    public void starComparators() {
        StarInfo sun = new StarInfo("Sun", 0.0);
        StarInfo sirius = new StarInfo("Sirius A,B", 8.6);
        // DIST_COMPARATOR looks only at distance, so stars at the same distance tie whatever their
        // names.
        assertTrue(StarInfo.DIST_COMPARATOR.compare(sun, sirius) < 0);
        assertTrue(StarInfo.DIST_COMPARATOR.compare(sirius, sun) > 0);
        assertEquals(0, StarInfo.DIST_COMPARATOR.compare(sun, new StarInfo("Other", 0.0)));
        // "Sun" sorts after "Sirius" because 'u' comes after 'i', and equal names tie whatever the
        // distance.
        assertTrue(StarInfo.NAME_COMPARATOR.compare(sun, sirius) > 0);
        assertEquals(0, StarInfo.NAME_COMPARATOR.compare(sun, new StarInfo("Sun", 1.0)));
    }

    @Test
    public void sortedProducts() throws Exception {
        String out = Output.ofMain("collections.sortable.Cart");
        // The output is split at each "***" marker; parts 2, 4 and 6 are expected to hold the
        // three sorted listings.
        String[] parts = out.split("\\*\\*\\*");
        assertEquals(ids(parts[2]), "22222 33333 77777 88888 99999 ");
        assertEquals(ids(parts[4]), "99999 33333 77777 88888 22222 ");
        assertEquals(ids(parts[6]), "88888 22222 77777 33333 99999 ");
    }

    /**
     * Collects the text after each "id:" prefix and adds a space after each one, which is why the
     * expected strings end in a space.
     */
    private static String ids(String part) {
        StringBuilder ids = new StringBuilder();
        for (String line : part.split("\n"))
            if (line.startsWith("id:"))
                ids.append(line.substring(3)).append(' ');
        return ids.toString();
    }
}
