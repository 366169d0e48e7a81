/*
 * Wraps a short and compares, equates and hashes by that value.
 */
package collections.sortable;

public class Cshort implements Comparable2 {

  short i;

  public Cshort(short i){
    this.i = i;
  }

  /**
   * Keeps only the low 16 bits of the int, e.g. 40000 becomes -25536.
   */
  public Cshort(int i){
    this.i = (short)i;
  }

  public short getValue(){
    return i;
  }

  public void setValue(short i){
    this.i = i;
  }

  /**
   * Narrows in the same way as the int constructor.
   */
  public void setValue(int i){
    this.i = (short)i;
  }

  public boolean equals(Object o){
    return i == ((Cshort)o).i;
  }

  public int hashCode(){
    return i;
  }

  public boolean isLess(Object o) {
    return i < ((Cshort)o).i;
  }

  public boolean isGreater(Object o) {
    return i > ((Cshort)o).i;
  }

  public String toString(){
    return i + " ";
  }
}
