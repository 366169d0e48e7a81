/*
 * Describes a product with a natural order and two alternative orders: compareTo ranks by id,
 * PRICE_COMPARATOR by unit price and QTY_COMPARATOR by quantity. Identity is the id alone, since
 * hashCode returns it and equals compares only ids. This keeps the natural order consistent with
 * equals. priceNet is computed once at construction.
 */
package collections.sortable;

import java.util.Comparator;

public class SortableProduct implements Comparable {

    public static final Comparator PRICE_COMPARATOR = new PriceComparator();
    public static final Comparator QTY_COMPARATOR = new QtyComparator();

    private int id;
    private String name;
    private String descr;
    private int qty;
    private double priceEa;
    private double priceNet;

    public SortableProduct(int id, String name, String descr, int qty,
                                                double priceEa) {

        this.id = id;
        this.name = name;
        this.descr = descr;
        this.qty = qty;
        this.priceEa = priceEa;
        // Computed once, e.g. qty 3 at 595.00 gives 1785.0; this class has no setters, so the
        // value stays in step with qty and priceEa.
        priceNet = this.qty * this.priceEa;
    }

    public int hashCode() {
        return id;
    }

    public boolean equals(Object obj) {
        boolean unique = false;

        // Requires an exact class match, so a subclass instance is never equal.
        if (obj == null || !obj.getClass().equals(this.getClass()))
            unique = true;
        else
            unique = this.id != ((SortableProduct) obj).getId();

        return !unique;
    }

    public int compareTo(Object obj) {
        SortableProduct other = (SortableProduct) obj;
        // Integer.compareTo returns -1, 0 or 1 and cannot overflow the way a subtraction of ids
        // could.
        Integer thisId = new Integer(id);
        Integer otherId = new Integer(other.getId());

        return thisId.compareTo(otherId);
    }

    //An example of how user-added methods may be added to this class.
    public boolean isGreater(Object obj) {
        // A non-SortableProduct argument throws ClassCastException.
        SortableProduct other = (SortableProduct) obj;
        return id > other.getId();
    }

    public String toString() {

        return new StringBuffer("\nid:").append(id).append("\nname=").
                append(name).append("\ndescr=").append(descr).append("\nqty=").
                       append(qty).append("\npriceEach=").append(priceEa).
                       append("\npriceNet=").append(priceNet).toString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescr() {
        return descr;
    }

    public int getQty() {
        return qty;
    }

    public double getPriceEa() {
        return priceEa;
    }

    public double getPriceNet() {
        return priceNet;
    }

    private static class PriceComparator implements Comparator {

        public int compare(Object obj1, Object obj2) {

            SortableProduct product1 = (SortableProduct) obj1;
            SortableProduct product2 = (SortableProduct) obj2;

            // Double.compareTo gives a total order over doubles and treats NaN as greater than all
            // other values.
            Double price1 = new Double(product1.getPriceEa());
            Double price2 = new Double(product2.getPriceEa());

            return price1.compareTo(price2);
        }
    }

    private static class QtyComparator implements Comparator {

        public int compare(Object obj1, Object obj2) {

            SortableProduct product1 = (SortableProduct) obj1;
            SortableProduct product2 = (SortableProduct) obj2;

            // The int quantities are widened to Double for comparison; e.g. 100 against 500 gives
            // a negative result, so quantity 100 sorts first.
            Double qty1 = new Double(product1.getQty());
            Double qty2 = new Double(product2.getQty());

            return qty1.compareTo(qty2);
        }
    }
}
