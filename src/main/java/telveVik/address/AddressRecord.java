/*
 * Holds one address book row as a name, two address texts and three phones, built from the string
 * columns of a query row. Records compare and count as equal by last name alone. Each record also
 * serves as the comparator that Sort.bubble calls to order them.
 */
package telveVik.address;

import java.io.Serializable;
import java.util.Comparator;

public class AddressRecord 
       implements Serializable,Comparator{
       private String firstName;
       private String lastName;
       private String address1;
       private String address2;
       private String phone1;
       private String phone2;
       private String phone3;

       public String getPhone1(){return phone1;}
       public String getPhone2(){return phone2;}
       public String getPhone3(){return phone3;}
       public String getLastName(){return lastName;}
       /**
        * Uses String.compareTo on last names, so the order is case-sensitive and equal last names
        * are not split by first name; the receiver itself is not consulted.
        */
       public int compare(Object o1,Object o2){
              AddressRecord a1 = (AddressRecord)o1;
              AddressRecord a2 = (AddressRecord)o2;
              return a1.getLastName().compareTo(a2.getLastName());
       }
       /**
        * Records with the same last name are equal even when their first names differ.
        */
       public boolean equals(Object o){
          AddressRecord ar = (AddressRecord)o;
          return lastName.equals(ar.getLastName());
       }
       public String getAddress1(){
              return address1;
       }
       public String getAddress2(){return address2;}
       public String getName(){
                return firstName + " " + lastName;
       }
       public void print(){
          println("Name:" + getLastName());
       }
       public void println(Object o){System.out.println(o);}
       /**
        * The loop index is the column position. Column 0 is skipped, and column 3, the street,
        * starts address1.
        */
       public AddressRecord(String[] values){
             // A field is set only when its column index is reached, so with fewer than 8 columns
             // address1 stays null, and with 12 or more columns every field is set. Example:
             // values a to l give first name b, last name c, address1 d, a line break, then e f g
             // h, address2 i, and phones j, k, l.
             for (int i=0;i<values.length;i++){
                     switch(i){
                            case 1:firstName = values[1];break;
                            case 2:lastName = values[2];break;    
                            case 7:address1 = values[3] + "\n" + values[4] + " "
                                   + values[5] + " " + values[6] + " " + values[7];
                                   break;
                            case 8:address2 = values[8];break;
                            case 9:phone1 = values[9];break;
                            case 10:phone2 = values[10];break;
                            case 11:phone3 = values[11];break;
                            default: break;
                     }
             }
       }
}
