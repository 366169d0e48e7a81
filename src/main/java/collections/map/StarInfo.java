/*
 * Sorted collections and maps can take either shared comparator. Each one casts both arguments to
 * StarInfo, so comparing any other object throws ClassCastException.
 */
package collections.map;

import java.util.Comparator;

/**
 * A star and its distance from the Sun in light years. The two comparators order stars by
 * distance and by name.
 */
public class StarInfo {

    public static final Comparator DIST_COMPARATOR = new DistComparator();
    public static final Comparator NAME_COMPARATOR = new NameComparator();

    private String name;
    private double distance;

    public StarInfo(String name, double distance) {
        this.name = name;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }

    private static class DistComparator implements Comparator {

        public int compare(Object obj1, Object obj2) {

            // Boxing to Double means compareTo puts NaN above every number and -0.0 below 0.0,
            // which a plain < test on the doubles would not.
            Double dist1 = new Double(((StarInfo) obj1).getDistance());
            Double dist2 = new Double(((StarInfo) obj2).getDistance());

            return dist1.compareTo(dist2);
        }
    }

    private static class NameComparator implements Comparator {

        public int compare(Object obj1, Object obj2) {

            // Names are compared case-sensitively by character code, so "Vega" sorts before
            // "alpha"; a null name throws NullPointerException.
            return ((StarInfo) obj1).getName().compareTo(((StarInfo) obj2).getName());
        }
    }
}
