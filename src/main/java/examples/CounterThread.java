/*
 * Starts three threads that each print their own number and then count from 0 to 10. Each thread
 * sleeps a random 0–99 ms between lines, so the output interleaves.
 */
package examples;

class CounterThread extends Thread {

  static int threadCount = 0;
  /**
   * Each instance copies the static counter and then advances it, so t1, t2 and t3 get 0, 1 and 2.
   */
  int threadNum = threadCount++;

  public CounterThread(){}

  static public void main(String args[])  {
    CounterThread t1 = new CounterThread();
    CounterThread t2 = new CounterThread();
    CounterThread t3 = new CounterThread();
    t1.start();
    t2.start();
    t3.start();
  }

  public void run(){
    for(int i=0; i <= 10; i++){
    System.out.println("Thread " + threadNum + " : " + i);
       try{
        sleep((long) (Math.random() * 100));
       }catch (InterruptedException ir){}
    }
  }
}
