package math;

/**
 * A function of one variable, for the root finders.
 */
public interface Function {
  double f(double x);
}
