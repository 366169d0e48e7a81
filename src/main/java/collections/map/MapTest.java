/*
 * Fills a HashMap with stars keyed by StarInfo, each mapped to the same image text. It copies the
 * map into a TreeMap ordered by StarInfo.DIST_COMPARATOR, and then into one ordered by
 * StarInfo.NAME_COMPARATOR. Each copy is printed in its sorted order.
 */
package collections.map;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MapTest {

  //Placeholder for the image shown for each star.
  static String IMG = "<THE_IMAGE>";

  public static void main(String[] args){

      MapTest t = new MapTest();

      //Order of elements is by hashcode.
      HashMap m = new HashMap();
      t.fill(m);

      t.printData(t.toTreeMap(m, StarInfo.DIST_COMPARATOR));
      t.printData(t.toTreeMap(m, StarInfo.NAME_COMPARATOR));

  }

  private Map fill(Map m){

    m.put(new StarInfo("Sun", 0.0), IMG);
    m.put(new StarInfo("Sirius A,B", 8.6), IMG);
    m.put(new StarInfo("Alpha Centauri A,B", 4.39), IMG);
    m.put(new StarInfo("Barnard's Star", 5.94), IMG);
    m.put(new StarInfo("Epsilon Eridani", 10.5), IMG);
    m.put(new StarInfo("Proxima Centauri", 4.22), IMG);

    return m;
  }

  private Map toTreeMap(Map m, Comparator comp){

    System.out.println("Using comparator " + comp + "\n");

    //Order will be set by associated comparator.
    Map treeMap = new TreeMap(comp);

    // Keys that the comparator treats as equal collapse into one entry, so a TreeMap can hold
    // fewer stars than the HashMap.
    treeMap.putAll(m);

    return treeMap;
  }

  private void printData(Map m){

    // The key and value iterators are walked in step, which pairs them correctly because both
    // views of one map iterate in the same order.
    Iterator iterKe = m.keySet().iterator();
    Iterator iterVa = m.values().iterator();
    StarInfo star;

    while (iterKe.hasNext()){
      star = (StarInfo)iterKe.next();

      System.out.println(star.getName());
      System.out.println( star.getDistance());
      System.out.println(iterVa.next());
      System.out.println();
    }
  }
}
