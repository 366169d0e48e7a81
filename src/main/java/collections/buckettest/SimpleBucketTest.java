/*
 * Shows how integer keys spread over a power-of-two bucket array. For each requested capacity it
 * rounds up to a power of two, mixes each key's hashCode with shifts, and masks the result to a
 * bucket index. It then counts the keys that land on an index already used. The static buckets
 * array is set by createArray and read by runTest, so createArray must run first.
 */
package collections.buckettest;

import java.util.ArrayList;
import java.util.List;

public class SimpleBucketTest {

    static Object[] buckets;
    static Integer[] keyvalues = { new Integer(0), new Integer(1),
                                     new Integer(2), new Integer(7),
                                     new Integer(15), new Integer(16),
                                     new Integer(17), new Integer(31),
                                     new Integer(32), new Integer(33),
                                     new Integer(47), new Integer(48),
                                     new Integer(49), new Integer(62),
                                     new Integer(63), new Integer(64),
                                     new Integer(101), new Integer(102),
                                     new Integer(103) };

    public static void main(String[] args){

        runTest(20);
        runTest(33);
        runTest(65);
        runTest(129);
    }

    private static void runTest(int initialCap){

        System.out.println("\nSpecified Initial Capacity = " + initialCap);
        createArray(initialCap);
        System.out.println("Real Initial Capacity = " + buckets.length);
                int collisions = 0;
            List keys = new ArrayList();
        System.out.println("key \thashcode \tindex");

        for (int i=0; i < keyvalues.length; i++){
            int index = indexFor(hash(keyvalues[i]), buckets.length);
            // Each key whose index was seen before counts once, so three keys in one bucket add
            // two collisions.
            if (keys.contains(new Integer(index)))
                collisions++;

            keys.add(new Integer(index));
            System.out.println(keyvalues[i] + "\t" + keyvalues[i].hashCode()
                         + "\t\t" + index);
        }

        System.out.println("Collisions: " + collisions);

    }

    /**
     * Rounds up to the next power of two, e.g. 20 gives 32 and 33 gives 64, while a request of 0
     * or 1 gives 1.
     */
    static void createArray(int numBuckets){

        int capacity = 1;

        while (capacity < numBuckets)
            capacity = capacity << 1;

        buckets = new Object[capacity];
    }

    /**
     * Masking with length-1 equals taking the hash modulo length only because length is a power of
     * two; with 32 this keeps the low five bits, even for negative hashes.
     */
    static int indexFor(int hash, int length) {
        return hash & (length-1);
    }

    static int hash(Object x) {
        int h = x.hashCode();

        h += ~(h << 9);
        h ^=  (h >>> 14);
        h +=  (h << 4);
        h ^=  (h >>> 10);

        return h;
    }

}
