/*
 * Checks numeric routines: the ten-thousandth prime, the Gaussian weights printed by testGauss,
 * and the secant, false-position and bisection root finders applied to an annuity function whose
 * root lies between 0.1 and 0.2.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import support.Output;

public class MathTest {

    @Test
    public void primes() throws Exception {
        assertTrue(Output.ofMain("math.Prime").contains("The 10000th prime is 104729"));
    }

    @Test
    public void gauss() throws Exception {
        String[] weights = Output.of(MathUtils::testGauss).split("\n");
        // testGauss must print ten weights, and the sixth one, at index 5, must be the largest.
        assertEquals(10, weights.length);
        for (int i = 0; i < weights.length; i++)
            if (i != 5)
                assertTrue(Double.parseDouble(weights[i]) < Double.parseDouble(weights[5]));
    }

    @Test
    public void rootFinding() throws Exception {
        String out = Output.ofMain("math.RootFinder");
        // The rate is read from the text that follows "i=" in the program's output.
        double rate = Double.parseDouble(out.substring(out.indexOf("i=") + 2).trim());
        assertTrue(rate > 0.1 && rate < 0.2);
        // Both of the other methods must agree with the printed rate to within 1e-6.
        assertEquals(rate, RootFinder.secant(0.1, 0.2, new AnnuityFunction()), 1e-6);
        assertEquals(rate, RootFinder.falsePosition(0.1, 0.2, new AnnuityFunction()), 1e-6);
    }

    @Test(timeout = 10000)
    public void falsePositionEndsWhenOneEndStays() {
        // x^4 - 2 changes sign on [1, 2] and its root is 2^0.25, about 1.189. The timeout fails
        // the test if the method does not return.
        assertEquals(Math.pow(2, .25), RootFinder.falsePosition(1, 2, x -> x * x * x * x - 2), 1e-6);
    }

    @Test
    public void annuityRootPaysBackThePresentValue() {
        Function annuity = new AnnuityFunction();
        // The sign change between 0.1 and 0.2 brackets the root for bisection.
        assertTrue(annuity.f(0.1) > 0 && annuity.f(0.2) < 0);
        double rate = RootFinder.bisection(0.1, 0.2, annuity);
        // Ten payments of 200 at that rate are worth the 1000 lent.
        double worth = 0;
        for (int period = 1; period <= 10; period++)
            worth += 200 / Math.pow(1 + rate, period);
        assertEquals(1000, worth, 1e-3);
    }
}
