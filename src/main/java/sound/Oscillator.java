package sound;

import math.transforms.DFT;

/**
 * Samples of a tone at 8000 samples a second.
 */
public class Oscillator {

  public static final double SAMPLE_RATE = 8000;

  private double frequency;
  private int numberOfSamples;

  public Oscillator(double frequency, int numberOfSamples) {
    this.frequency = frequency;
    this.numberOfSamples = numberOfSamples;
  }

  /**
   * A unit sine at the frequency, starting at 0.
   */
  public double[] getSineWave() {
    double[] wave = new double[numberOfSamples];
    for (int i = 0; i < wave.length; i++)
      wave[i] = Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE);
    return wave;
  }

  /**
   * Prints the power spectrum of a 440 Hz tone, one bin a line up to half the sample rate: the
   * largest is the bin of 440 Hz.
   */
  public static void testAudioDft() {
    double[] psd = new DFT().dft(new Oscillator(440, 1024).getSineWave());
    for (int k = 0; k <= psd.length / 2; k++)
      System.out.println(k * SAMPLE_RATE / psd.length + " Hz\t" + psd[k]);
  }
}
