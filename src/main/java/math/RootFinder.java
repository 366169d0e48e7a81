/*
 * Three iterative root finders for a Function, each stopping once two points or bracket ends are
 * within 1e-7 of each other; main applies bisection to an annuity function on [0.1, 0.2].
 */
package math;

public class RootFinder {  

  public static void main(String[] argv){
	Function func =new AnnuityFunction();
    double r=bisection(0.1,0.2, func);
    System.out.println("i="+r);
  }  

  /**
   * f(pLow) and f(pHigh) must differ in sign; the bracket halves each pass, so [0.1, 0.2] needs 20
   * passes (0.1/2^20 is below 1e-7) unless f hits zero exactly.
   */
  public static double bisection(double pLow, double pHigh, Function func) {
    double x=0;
    double a = pLow;
    double b = pHigh;
    int i = 0;
    while (isNotCloseEnough(a, b)) {
      x = (a + b) / 2;
      if (func.f(x) == 0) {
        break;
      }
      if (func.f(a) * func.f(x) < 0) {
        b = x; // root in [a,x]
      }
      else {
        a = x; // root in [x,b]
      }
      i++;
    }
    System.out.println("done in:"+i+" trys");
    return x;
  }

  public final static double falsePosition(double x0, double x1, Function func) {
    double estimate=x1;
    double x2=0;
    while (isNotCloseEnough(x0, x1)) {
      double last=estimate;
       // x2 is where the chord through (x0,f(x0)) and (x1,f(x1)) crosses zero; deltaF(x1,x0) is
       // f(x1)-f(x0).
       x2 = (x0 * func.f(x1) - x1 * func.f(x0)) / deltaF(x1, x0, func );     
      if (func.f(x2) == 0) {
        break;
      }
      if (func.f(x0) * func.f(x2) < 0) {
        x1 = x2; // root in [x0,x2]
      }
      else {
        x0 = x2; // root in [x2,x1]
      }
      estimate=x2;
      // One end may never move, so the loop also ends when successive estimates are close.
      if (!isNotCloseEnough(last, x2)) {
        break;
      }
    }
    return x2;
  }
  
  private final static double deltaF(double x0, double x1, Function func){
  return func.f(x0)-func.f(x1);
  }
  
  public final static double secant(double x0, double x1, Function func) {
    double x2 =0;
    while (RootFinder.isNotCloseEnough(x0, x1)) {
      // Unlike falsePosition, no bracket is kept: each step drops the oldest point.
      x2=(x0 * func.f(x1) - x1 * func.f(x0)) / deltaF(x1, x0, func );
      x0=x1;
      x1=x2;
    }
    return x2;
  }

  private static final boolean isNotCloseEnough(double a, double b) {
    return Math.abs(a - b) > 0.0000001d;
  }
  
}
