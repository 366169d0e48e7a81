package collections.getclass;

/**
 * equals compares getClass(), so a Parent and a Child are never equal, whichever side asks.
 */
public class Parent {

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
