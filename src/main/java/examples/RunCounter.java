package examples;

/**
 * Each run adds one to the count that all RunCounters share and prints the new count.
 */
class RunCounter implements Runnable {

  static int count = 0;

  public void run(){
    synchronized (RunCounter.class) {
      count++;
      System.out.println("count=" + count);
    }
  }
}
