/*
 * Keeps one shared in-memory list of address records loaded from the Addresses table. init
 * connects through SimpleSelect, reads every row, closes the connection and turns each row into a
 * record. get, getSize and sort then work only on that list, with no further database access.
 * getCachedDatabase returns the single instance created when the class loads.
 */
package telveVik.address;

import java.util.Vector;

final class CachedDatabase{
  private static CachedDatabase cdb = new CachedDatabase();
  private Vector v = new Vector();
  private Vector addressVector = new Vector();
  SimpleSelect select = new SimpleSelect();
  Vector rows = null;
  public static CachedDatabase getCachedDatabase(){return cdb;}
  private CachedDatabase(){}
  public void init(){
         select.connect();
         select.getQuery("Addresses");
         rows = select.getRows();
         // The rows are read before close, because close also closes the result set they come
         // from.
         select.close();
         initAddresses();
  }
  public void initAddresses(){
         for (int i=0;i<rows.size();i++){
                 addAddress(new AddressRecord((String[])rows.elementAt(i)));
         }
  }
  public void addAddress(AddressRecord ar){
         addressVector.addElement(ar);
  }
  public void print(){
         for (int i=0;i<getSize();i++){
                 get(i).print();
         }
  }
  /**
   * Prints the values joined by commas, with a trailing comma and no line break.
   */
  public void print(String[] values){
         for (int i=0;i<values.length;i++){
                 System.out.print(values[i] + ",");
         }
  }
  public static void main(String[] args){
         // Builds a second instance, separate from the shared one that getCachedDatabase returns.
         CachedDatabase database = new CachedDatabase();
         database.init();
         database.print();
  }
  public void sort(){
       Sort.bubble(addressVector);
  }
  /**
   * Adds to the records that get, getSize and sort read, as addAddress does.
   */
  public void add(AddressRecord addr){
      addAddress(addr);
  }
  public AddressRecord get(int i){
      return (AddressRecord )addressVector.elementAt(i);
  }
  public int getSize(){
         return addressVector.size();
  }
}
