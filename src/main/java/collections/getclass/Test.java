/*
 * Compares a Parent and a Child with equals in both directions.
 */
package collections.getclass;

public class Test {

    public static void main(String[] args) {

        Parent p = new Parent();
        Child c = new Child();

        System.out.println(p.equals(c));
        System.out.println(c.equals(p));
    }
}
