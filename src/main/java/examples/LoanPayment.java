/*
 * Computes the fixed monthly payment for a 15000 loan at 6% a year over 48 months, then steps the
 * balance down month by month until it is no longer positive.
 */
package examples;

public class LoanPayment {


   public static void main(String[] args) {

        double r = 0.06;
        double p = 15000;
        double n = 48;

       double i = r / 12.0;

       // Annuity formula p * i / (1 - (1 + i)^-n), with i = 0.005.
       double m = p * (i / (1.0 - Math.pow(1.0 + i, -n)));

       double payment = m;
       double balance = 1.0;

       int month = 1;

       while(balance > 0){
           // Each month adds interest p * i and subtracts the payment.
           balance = p - (payment - (p * i));
           p = balance;
           month++;
       }
       System.out.println("The amount of your monthly payment is: " + m);
   }
}
