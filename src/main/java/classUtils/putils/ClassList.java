/*
 * Keeps an ordered, growable list of Class objects, duplicates allowed, and hands out copies as an
 * array, a method total and text. The static sort orders any Class array by fully qualified name.
 */
package classUtils.putils;

import classUtils.reflection.ReflectUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class ClassList {
    private Vector v = new Vector();

    public Vector getVector() {
        return v;
    }

    public void add(Class myClass) {
        v.addElement(myClass);
    }

    public void add(final Class[] array) {
        for (int count = 0; count < array.length; count++) {
            add(array[count]);
        }
    }

    /**
     * Sorts the given array in place by name using ClassComparator; no list is touched.
     */
    public static void sort(final Class[] array) {
        Arrays.sort(array, new ClassComparator());
    }

    /** for testing */
    public static void main(final String[] notused) {
        Package pack = Package.getPackage("java.lang");
        System.out.println(pack);
    }

    /**
     * Sums the lengths that ReflectUtil's getMethods returns for each listed class; a class added
     * twice counts twice.
     */
    public int getNumberOfMethods() {
        Class[] allClasses = getClasses();
        int numberOfMethods = 0;
        for (int count = 0; count < allClasses.length; count++) {
            numberOfMethods += new ReflectUtil(allClasses[count]).getMethods().length;
        }
        return numberOfMethods;
    }

    /**
     * Returns a new array on each call, so sorting it reorders only the copy.
     */
    public Class[] getClasses() {
        Class[] array = new Class[v.size()];
        v.copyInto(array);
        return array;
    }

    public String toString() {
        StringBuffer all = new StringBuffer();
        for (int count = 0; count < v.size(); count++) {
            // Each Class's toString is appended with no separator, e.g. class
            // java.lang.Stringinterface java.lang.Runnable.
            all.append(v.elementAt(count) + "");
        }
        return (all.toString());
    }

    public void print() {
        for (int count = 0; count < v.size(); count++) {
            System.out.println(v.elementAt(count));
        }
        System.out.println("printed " + v.size() + " classes");
    }

    /**
     * Returns the number of classes
     * in this list.
     **/
    public int getSize() {
        return v.size();
    }

    /**
     * just compares the names
     **/
    private static class ClassComparator implements Comparator {
        public int compare(Object objA, Object objB) {
            Class classA = (Class) objA;
            Class classB = (Class) objB;
            String nameA = classA.getName();
            String nameB = classB.getName();
            // String.compareTo orders by character code, so java.util.Vector sorts before
            // java.util.abc because upper case letters come first.
            return (nameA.compareTo(nameB));
        }
    }
}
