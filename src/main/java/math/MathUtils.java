/*
 * Static numeric helpers: random integers, a parity test, an integer base-2 logarithm, and a
 * Gaussian curve sampled into an array that testGauss prints.
 */
package math;

public class MathUtils{
	public static int getRandom() {
		return (int) ((Math.random() * 100) + 1);
	}
	public static int rand(int min,int max) {
		// The floor of random*(max-min) lies in 0 to max-min-1, so adding min and then 1 gives
		// max-min values from min+1 up to max; for example rand(0,10) yields 1 to 10.
		return (int) (Math.floor(Math.random()*(max-min))+min) +1;
	}
	public static boolean odd(int n){
		if ((n & 1) == 1)
			return true;
		else
			return false;
	}
	public static int getLogBase2(double a){
		return (int) (Math.log(a)/Math.log(2));
	}
	public final static double getGauss(double x, double mean, double windowSize)
	{
		// With windowSize 2 this becomes 1/8, so the result is exp(-(x-mean)^2/8)/PI/8.
		double variance = 1/windowSize/windowSize;
		variance = variance/2;
		return Math.exp(-((x-mean) * (x-mean)) * variance) / Math.PI * variance;
	}
	public static final double[] getGauss(int size)
	{
		double[] gauss = new double[size];
		for (int i = 0; i < gauss.length; i++)
			gauss[i] = getGauss(i, size/2, 2);
		return gauss;
	}
	public final static void testGauss()
	{
		double[] g = getGauss(10);
		print(g);
	}
	public final static void print(double[] g)
	{
		for (int i = 0; i < g.length; i++)
		{
			System.out.println(g[i]);
		}
	}
}
