package examples.inner;

/**
 * A bank whose customer is an inner class: each Customer belongs to the Bank that made it.
 */
class Bank
{
   private Customer customer = new Customer("Tom");

   Customer getCustomer() {
      return customer;
   }

   class Customer
   {
      private String name;

      Customer(String name) {
         this.name = name;
      }

      String getName() {
         return name;
      }
   }
}
