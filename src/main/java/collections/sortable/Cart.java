/*
 * Builds a HashSet of SortableProducts and prints it three times through TreeSets. The first uses
 * natural order from compareTo, which sorts by id, the second the price comparator and the third
 * the quantity comparator. Each TreeSet is a fresh copy, so the HashSet itself is left as is. The
 * sixth add is dropped because its id, 77777, is already present.
 */
package collections.sortable;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class Cart {

    public static void main(String[] args) {

        Cart cart = new Cart();
        Set products = new HashSet();

        products.add(new SortableProduct(88888, "Lawn Mower",
                        "24inch, reverse, side attachment", 1, 249.99));

        products.add(new SortableProduct(22222, "Baseball Glove",
                        "Tom Seaver autographed", 3, 595.00));

        products.add(new SortableProduct(77777, "Pencil",
                        "No.8 mechanical", 100, 4.50));

        products.add(new SortableProduct(99999, "Pencil",
                        "No.2", 500, 0.15));

        products.add(new SortableProduct(33333, "Eraser", "Ergonomic", 200,
                        0.35));

        //This product will not be added; dups not allowed (hashCode)
        products.add(new SortableProduct(77777, "Pencil", "No.8 mechanical",
                        999, 4.50));

        cart.sort(products);
        cart.sort(products, SortableProduct.PRICE_COMPARATOR);
        cart.sort(products, SortableProduct.QTY_COMPARATOR);
    }

    public void retrieve(Set theTree) {
        Iterator iter = theTree.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void sort(Set products) {

        System.out.println("\n*** Hashset to treeset - natural ***");
        retrieve(new TreeSet(products));
    }

    public void sort(Set unSorted, Comparator comp) {

        TreeSet prodTree = null;

        // Prints the comparator's class, e.g. class
        // collections.sortable.SortableProduct$PriceComparator.
        System.out.println("\n*** Hashset to treeset - "
                + comp.getClass() + "***");

        prodTree = new TreeSet(comp);
        // A TreeSet keeps only one of any products the comparator ranks equal, so two products
        // with the same price or quantity would print once.
        prodTree.addAll(unSorted);
        retrieve(prodTree);
    }

}
