/*
 * Adds, removes and re-adds products in a static HashSet shared by every Cart instance, then lists
 * what remains. Each add or remove prints whether it changed the set. Products with the same id
 * count as one, so adding the second box is rejected.
 */
package collections.hashset;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Cart {

    private static Set products = new HashSet();

    public static void main(String[] args){

        Cart cart = new Cart();
        Product pastaBoxA = new Product(1234, "Pasta",
        "Ziti, 16oz box", 3, 1.45);

        cart.addProduct(pastaBoxA);

        //This product has the same hash code as the first.
        Product pastaBoxB = new Product(1234, "Pasta",
         "Ziti, 16oz box", 1, 1.45);

        cart.addProduct(pastaBoxB);
        // Removes pastaBoxA, because the set matches elements by id, so the final listing shows
        // the re-added box with qty 1.
        cart.removeProduct(pastaBoxB);

        //This addition succeeds, since the equal product was just removed.
        cart.addProduct(pastaBoxB);

        Iterator iter = products.iterator();

        while(iter.hasNext()){
            System.out.println(iter.next());
        }
    }

    public void addProduct(Product product){
        if (products.add(product))
            System.out.println("New product added.\n");
        else
            System.out.println("Product already exists!\n");
    }

    public void removeProduct(Product product){
        if (products.remove(product))
            System.out.println("Product removed.\n");
        else
            System.out.println("Product not found!\n");
    }
}
