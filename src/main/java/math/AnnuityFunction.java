package math;

/**
 * The annuity equation in the interest rate i: the present value of n payments of pmt, less pv.
 * 1000 paid back as 10 payments of 200 gives a root near 0.151.
 */
public class AnnuityFunction implements Function {
  double pv = 1000;
  double pmt = 200;
  double n = 10;

  public double f(double i) {
    return pmt * (1.0 - Math.pow(1.0 + i, -n)) / i - pv;
  }
}
