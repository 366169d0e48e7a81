package collections.getclass;

/**
 * Inherits Parent's equals, which tells the two classes apart.
 */
public class Child extends Parent {
}
