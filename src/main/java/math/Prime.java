/*
 * Finds the n-th prime by trial division: the constructor seeds 2 and 3, calculate fills the
 * remaining slots of primes with odd candidates starting at 5, and main times one run for n=10000.
 */
package math;

import java.math.BigInteger;

public class Prime {

	private int n = 0;
	private BigInteger TWO = new BigInteger("2");
	private BigInteger[] primes = null;
	private int primeCount = 0;

	public Prime(int n) {
		this.n = n;
		// n must be at least 2, since index 1 is written here.
		primes = new BigInteger[n];
		primes[0] = new BigInteger("2");
		primes[1] = new BigInteger("3");
		primeCount = 1;
	}
	
	public void calculate() {
		System.out.println("Calculating " + n + " primes");
		int i = 1;
		BigInteger candidate = new BigInteger("5");
		for (i=1;i < n -1;) {
			if(isPrime(candidate)) {
				primes[++i] = candidate;
			}
			candidate = candidate.add(TWO);
		}
		System.out.println("the " + n + "th prime is " + primes[n-1]);
	}
	
	private final boolean isPrime(BigInteger candidate) {
		BigInteger limit = candidate.divide(TWO);
		// Divisors run from 2 up to but not including candidate/2; for 5 the limit is 2, so the
		// loop is skipped and 5 counts as prime.
		for(BigInteger a = TWO; a.compareTo(limit) == -1; a = a.add(BigInteger.ONE)) {
			if ((candidate.divideAndRemainder(a))[1].equals(BigInteger.ZERO)) {
				return false;
			}
		}
		return true;
	}

	public static void main(String[] args) {
		int n = 10000;
		Prime prime = new Prime(n);
		long start = System.currentTimeMillis();
		prime.calculate();
		long end = System.currentTimeMillis();
		System.out.println("The " + n + "th prime is " + prime.primes[n-1]);
		System.out.println("Time to calculate: " + (end-start));

	}
}
