/*
 * Wraps a String, testing equality by exact text and ordering with an English Collator.
 */
package collections.sortable;

import java.text.Collator;
import java.util.Locale;

public class ComparableString implements Comparable2 {

  String str = null;
  /**
   * Each instance builds its own Collator.
   */
  Collator collator = Collator.getInstance(Locale.ENGLISH);

  ComparableString(String str){
    this.str = str;
  }

  public boolean equals(Object o){
    // Takes a plain String or another ComparableString. Other types throw ClassCastException.
    if (o instanceof ComparableString) return ((ComparableString)o).str.equals(str);
    return ((String)o).equals(str);
  }

  public boolean isLess(Object o){
    // isLess and isGreater take a plain String; passing a ComparableString throws
    // ClassCastException.
    String s = (String)o;
    return collator.compare(str, s) < 0;
  }

  public boolean isGreater(Object o){
    String s = (String)o;
    return collator.compare(str, s) > 0;
  }

  public int hashCode(){
    return str.hashCode();
  }
}
