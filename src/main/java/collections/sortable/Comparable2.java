package collections.sortable;

/**
 * Ordering by two questions instead of one compareTo.
 */
public interface Comparable2 {

  boolean isLess(Object o);

  boolean isGreater(Object o);
}
