/*
 * Builds a Bank and prints the name of the customer object it returns.
 */
package examples.inner;

class Inner
{

	
	public static void main(String args[]) {
     Bank bank = new Bank();
     System.out.println(bank.getCustomer().getName());
   }
}
