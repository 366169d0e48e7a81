/*
 * Wraps an int and implements Comparable2 by comparing wrapped values, with equality and hash
 * based on the same value.
 */
package collections.sortable;

class Cint implements Comparable2 {

  int i;

  Cint(int i){
    this.i = i;
  }

  public boolean equals(Object o){
     return i == ((Cint)o).i;
  }

  public boolean isLess(Object o) {
    return i < ((Cint)o).i;
  }
  public boolean isGreater(Object o) {
    return i > ((Cint)o).i;
  }

  public String toString(){
    return i + " ";
  }

  public int hashCode(){
      return i;
  }
}
