/*
 * Describes a cart item whose identity is its id alone. hashCode returns the id and equals
 * compares only ids, so items that differ in name, quantity or price are equal when their ids
 * match. Both methods print a trace line, which makes each call from a hash collection visible.
 * priceNet is fixed at construction as qty times priceEa.
 */
package collections.hashset;

public class Product {

    private int id;
    private String name;
    private String descr;
    private int qty;
    private double priceEa;
    private double priceNet;

    public Product(int id, String name, String descr, int qty,double priceEa){

        this.id = id;
        this.name = name;
        this.descr = descr;
        this.qty = qty;
        this.priceEa = priceEa;
        priceNet = this.qty * this.priceEa;
    }

    public int hashCode(){
        System.out.println("-- hashCode method called.");
        return id;
    }

    public boolean equals(Object obj){
        boolean unique = false;

        System.out.println("-- equals method called.");

        // A null, or an object whose class is not exactly Product, counts as unequal, and this
        // includes subclasses.
        if (obj == null || !obj.getClass().equals(this.getClass()))
            unique = true;
        else
           unique = this.id != ((Product) obj).getId();

        return !unique;
    }

    public String toString(){

        return new StringBuffer("\nid:").append(id).append("\nname=").append(name)
                .append("\ndescr=").append(descr).append("\nqty=").append(qty)
                .append("\npriceEach=").append(priceEa).append("\npriceNet=")
                .append(priceNet).toString();
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getDescr(){
        return descr;
    }

    public int getQty(){
        return qty;
    }

    public double getPriceEa(){
        return priceEa;
    }

    public double getPriceNet(){
        return priceNet;
    }


}
