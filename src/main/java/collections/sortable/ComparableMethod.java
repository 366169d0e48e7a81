/*
 * Wraps a reflected Method and compares by its string form, cached in s1 at construction, so
 * equality, hashing and ordering follow that text.
 */
package collections.sortable;

import java.lang.reflect.Method;

public class ComparableMethod implements Comparable2 {

  Method m;
  String s1;

  ComparableMethod(Method m){
    this.m = m;
    s1 = toString();
  }

  public String toString(){
    return m + "";
  }

  public Method getMethod(){
    return m;
  }

  public boolean equals(Object o){
    return s1.compareTo(o.toString()) == 0;
  }

  public int hashCode(){
    return s1.hashCode();
  }

  public boolean isLess(Object o){
    // Compares against the other object's toString, so any type can be passed.
    return s1.compareTo(o.toString()) < 0;
  }

  public boolean isGreater(Object o){
    return s1.compareTo(o.toString()) > 0;
  }
}
