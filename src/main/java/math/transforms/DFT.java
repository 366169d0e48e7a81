/*
 * Computes discrete Fourier transforms of power-of-two-length data in two ways: an in-place
 * radix-2 FFT (forwardFFT/reverseFFT) and a direct O(n²) dft, with ifft and idft as inverses. All
 * of them work on the shared r_data/i_data fields. forwardFFT points those fields at the caller's
 * arrays, while dft allocates fresh ones, so getReal, getImaginary, getPowerSpectralDensity, ifft
 * and idft read whatever the last transform left. Only the forward passes divide by n, so a
 * forward-then-inverse pair returns the original samples. Static test routines feed a ramp of
 * 0..N-1 through each pair and print the results.
 */
package math.transforms;

import java.awt.Frame;

import sound.Oscillator;

public class DFT extends Frame {
  private double r_data[]=null;
  private double i_data[]=null;
  private String title="FFT :";
  /**
   * Sets the sign of the twiddle rotation and whether forwardFFT divides by n; reverseFFT clears
   * it for a single call.
   */
  private boolean forward=true;
  /**
   * Bit count used by bitr; only ifft sets it.
   */
  private int nu;

  /**
   * 2π as a float, used only by ifft, so its stage angles carry float precision.
   */
  private static final float twoPI=6.2831855f;

  /**
   * forwardFFT and dft replace these arrays with their own, so this preallocation does not fix the
   * size.
   */
  public DFT( int N ) {
    r_data = new double[N];
    i_data = new double[N];
  }
  /**
   * Leaves the arrays null, so a transform must run before any accessor or printer that reads
   * them.
   */
  public DFT() {
  }
  public void graphs(String title) {
    this.setTitle(title);
  }
  /**
   * Overrides Frame.setTitle and only stores the string in this class's own title field.
   */
  public void setTitle(String title) {
    this.title=title;
  }
  /**
   * Swaps both parts so each complex value moves as a unit; callers pass 1-based positions.
   */
  private void swapInt( int index1, int index2 ) { // 1-based indices
    index1--;
    index2--;
    double temp_double=r_data[index2];
    r_data[index2]=r_data[index1];
    r_data[index1] = temp_double;
    temp_double    = i_data[index2];
    i_data[index2] = i_data[index1];
    i_data[index1] = temp_double;
  }

  public static double getMaxValue(double data[]) { // utility
    // Starts at -9.9E+29, so an empty array returns that value.
    double max=-9.9E+29;
    for(int i=0;i<data.length;i++) {
      if (data[i]>max)
        max=data[i];
    }
    return max;
  }
  /**
   * Copies the first r_data.length samples unchanged; xx must be at least that long.
   */
  private void normalizeAndTruncateInput(double xx[]) {
    for (int i=0;i<r_data.length;i++) {
      r_data[i]=xx[i];
    }
  }
  /**
   * Puts entries into bit-reversed order in place, using a 1-based counter j; the while loop
   * clears leading set bits, then adds the first clear one. For n=8 it swaps positions (2,5) and
   * (4,7), i.e. 0-based 1↔4 and 3↔6.
   */
  private void bitReverse2() {
    System.out.println("fft: bit reversal");
    int n = r_data.length;
    int j=1;
    for (int i=1; i<n; ++i) {
      if (i<j) swapInt( i, j);
      int k= (n/2);
      while ((k>=1) && (k<j)) {
        j -= k; k /= 2;
      }
      j +=k;
    }
  }

  /**
   * Reverses the low nu bits: with nu=3, 1 (001) becomes 4 (100) and 6 (110) becomes 3 (011).
   */
  private int bitr( int j  ) { // the bit reversal subroutine
    int j2=j;
    int j1=0;
    for (int i=0; i<nu; i++) {
      j1 = (j1<<1) + (j2&1);
      j2 >>= 1;
    }
    return j1;
  }

  /**
   * Runs the same butterflies with the opposite twiddle sign and no 1/n scaling, then restores the
   * flag so later forward calls scale again.
   */
  public void reverseFFT(double real[], double imag[]) {
    forward=false;
    forwardFFT(real, imag);
    forward=true;
  }


  /**
   * Multiplies entries by -1, +1, -1, ... from index 0; on time samples this shifts the spectrum
   * by n/2 bins with a sign flip.
   */
  private void centering(double data[]) {
    int sign=+1;
    for (int j=0; j<data.length; ++j) {
      sign=-sign;
      data[j]*=sign;
    }
  }

  /**
   * Works in place: the fields point at the caller's arrays, so the results overwrite real and
   * imag. m is the floored log2 of the length, so the length should be a power of two.
   */
  public void forwardFFT(double r_data[], double i_data[]) {
    int m=log2(r_data.length);
    int n = 1<<m;

    this.r_data = r_data;
    this.i_data = i_data;

    bitReverse2();

    // iterative radix-2 butterflies; the twiddle factor (wr, wi) is advanced by rotation
    for (int l=1; l<=m; l++) {
      // At stage l, butterflies pair entries le2 apart within blocks of le: l=1 pairs neighbours,
      // and l=3 on n=8 pairs i with i+4.
      int le=1<<l;
      int le2=le/2;
      double wr=1.0d;
      double wi=0.0d;
      double theta=Math.PI/le2;
      double cr=Math.cos(theta);
      // (cr, ci) is the per-step rotation e^{-iπ/le2}; multiplying (wr, wi) by it after each j
      // gives the next twiddle without calling cos or sin per butterfly.
      double ci=-Math.sin(theta);
      if (!forward) ci=-ci;
      for (int j=0; j<le2; j++) {
        for (int i=j; i<n; i+=le) {
          int ip=i+le2;
          double tr=wr*this.r_data[ip]-wi*this.i_data[ip];
          double ti=wr*this.i_data[ip]+wi*this.r_data[ip];
          this.r_data[ip]=this.r_data[i]-tr;
          this.i_data[ip]=this.i_data[i]-ti;
          this.r_data[i]+=tr;
          this.i_data[i]+=ti;
        }
        double tmp=wr;
        wr=cr*wr-ci*wi;
        wi=cr*wi+ci*tmp;
      }
    }
    // The forward result is scaled by 1/n, so an input of n ones gives r_data[0]=1.
    if (forward) {
      for (int i=0; i<this.r_data.length; i++) {
        this.r_data[i] /= n;
        this.i_data[i] /= n;
      }
    }
  }
  /**
   * Truncates the quotient: log2(8)=3 and log2(10)=3.
   */
  public static int log2( int i  ) {
    return (int)(Math.log(i) / Math.log(2));
  }
  public static double[] arrayCopy(double v[]) {
    int n=v.length;
    double vv[]=new double[n];
    for (int i=0;i<n;i++) vv[i]=v[i];
    return vv;
  }
  /**
   * Direct transform with kernel e^{-2πikt/n} over the first n=2^log2(length) samples, written
   * into fresh fields and scaled by 1/n. Returns the power spectrum, while the complex values stay
   * available through getReal/getImaginary.
   */
  public double[] dft(double x[]) {
    int nu=log2(x.length);
    int n=1<<nu;
    // This local shadows the float field, so this path uses a double 2π; the 2.0f widens exactly.
    double twoPI=(2.0f * Math.PI);
    double ftemp=twoPI/n;
    r_data = new double[n];
    i_data = new double[n];
    System.out.println("Executing DFT on "+n+" points...");
    for(int k=0;k<n;k++)  // For each output element
      {
        double ftk=ftemp*k;
        for(int t=0;t<n;t++)  // For each input element
          {
            double angle = ftk*t;
            r_data[k] += x[t] * Math.cos(angle);
            i_data[k] -= x[t] * Math.sin(angle);
          }
      }
    normalizeData();
    return getPowerSpectralDensity();
  }
  private void normalizeData() {
    int N=r_data.length;
    for (int i=0;i<N;i++) {
      r_data[i] /= N;
      i_data[i] /= N;
    }
  }

  public double[] getReal() {return r_data;}
  public double[] getImaginary() {return i_data;}
  /**
   * Per bin re²+im², in a new array sized to the current r_data.
   */
  public double[] getPowerSpectralDensity() {
    double data[] = new double[r_data.length];
    for (int i=0;i<r_data.length;i++) {
      data[i] = r_data[i] * r_data[i] + i_data[i] * i_data[i];
    }
    return data;
  }

  /**
   * Inverts in place on the current fields, using bitr ordering and 1-based butterflies with
   * positive-sine twiddles and no scaling, so it undoes dft's normalized output. It returns a copy
   * of the real part; the fields keep the full complex result.
   */
  public double[] ifft() {
    nu=(int)(Math.log(r_data.length) / Math.log(2));
    int n=1<<nu;
    // The butterflies below expect bit-reversed input order.
    for (int i=0; i<n; i++) {
      int j=bitr(i);
      // The i<j test swaps each pair once; +1 because swapInt subtracts one.
      if (i<j) swapInt(i+1, j+1);
    }
    for(int l=1;l<=nu;l++)  // stage
      {
        int u=1<<l; // u=2^l
        int u2=u/2;
        float angle=twoPI/u;
        double wk1r=1.0f; double wk1i=0.0F;
        // twiddle factors of the inverse, e^(+i*angle)
        double wk2r=Math.cos(angle);
        double wk2i=Math.sin(angle);
        for(int k=1;k<=   u2 ;k++) {
          for(int i=k;i<=n;i+=u) {
            int local=i+u2;
            double sa=wk1r*r_data[local-1] - wk1i*i_data[local-1];
            double sb=wk1r*i_data[local-1] + wk1i*r_data[local-1];
            r_data[local-1]=r_data[i-1]-sa;
            i_data[local-1]=i_data[i-1]-sb;
            r_data[i-1]    =r_data[i-1]+sa;
            i_data[i-1]    =i_data[i-1]+sb;
          }
          double sa=wk1r;
          wk1r=wk1r*wk2r - wk1i*wk2i;
          wk1i=wk1i*wk2r + sa*wk2i;
        }
      }
    return arrayCopy(r_data);
  }
  /**
   * Takes the real part of the unscaled sum of X[t]·e^{+2πikt/m}, i.e. re·cos − im·sin; there is
   * no 1/m because dft already divided, so for a power-of-two length dft then idft reproduces the
   * input.
   */
  public double[] idft() {
    int m=r_data.length;
    double twoPI=(2.0f * Math.PI);
    double ftemp=twoPI/m;
    double v[] = new double[m];
    System.out.println("Executing IDFT on "+m+" points...");
    for(int k=0;k<m;k++)  // For each output element
      {
        double rek=ftemp*k;
        for(int t=0;t<m;t++)  // For each input element
          {
            double angle=rek*t;
            v[k]+=r_data[t]*Math.cos(angle)-i_data[t]*Math.sin(angle);
          }
      }
    return v;
  }
  public static void printArray(double data[], String title) {    System.out.println(title);    for (int i=0; i<data.length; i++) {      System.out.println("v["+i+"]="+data[i]);    }  }
  public void printArrays(String title) {    System.out.println(title);
    for (int i=0; i<r_data.length; i++) {
      System.out.println("["+i+"]=("+r_data[i]+","+i_data[i] +")");    }
  }

  public void printReal(String title) {    System.out.println(title);
    for (int i=0; i<r_data.length; i++) {
      System.out.println("r_data["+i+"]="+r_data[i]);    }
  }


  public static void main(String argv[]) {
    Oscillator.testAudioDft();
  }
  public static void testPSD() {
    DFT dft=new DFT();
    int N=8;
    double x[] = new double[N];
    for (int i=0;i<x.length;i++) {
      x[i]=i;
    }
    double im[]=new double[N];
    // arrayCopy keeps x intact, because forwardFFT overwrites its arguments.
    dft.forwardFFT(arrayCopy(x), im);
    dft.printArrays("After the FFT");
    printArray(  dft.getPowerSpectralDensity() , "The psd");

  }
  public static void timeFFT() {
    int N=2048, i;
    DFT dft=new DFT(N);
    double x[] = new double[N];
    for (i=0;i<x.length;i++) {
      x[i]=i*1.0f;
    }
    double im[]=new double[N];
    double rrr[]=arrayCopy(x);
    dft.forwardFFT(rrr,im);
    System.out.print("Time for "+N+"point fft");
    dft.reverseFFT(rrr, im);
    System.out.print("Time for "+N+"point ifft");
  }
  public static void testFFT() {
    System.out.println("Starting 1D FFT test..."); // Do a fft,ifft test
    DFT dft=new DFT();
    int N=8;
    double x[] = new double[N];
    for (int i=0;i<N;i++)
      x[i]=i;
    double vv[]=new double[N]; // imaginary input
    double re[]=new double[N]; // The real part
    double im[]=new double[N]; // The imaginary part
    double rrr[]=arrayCopy(x);
    // After this call, rrr and vv hold the spectrum; copies are taken before reverseFFT overwrites
    // them, and rrr should come back to the ramp 0..7.
    dft.forwardFFT(rrr, vv);
    re=arrayCopy(rrr);
    im=arrayCopy(vv);
    dft.reverseFFT(rrr, vv);
    System.out.println("j\tx1[j]\tre[j]\tim[j]\tv[j]");
    for (int i=0;i<N;i++) {
      System.out.println(i+"\t"+x[i]+"\t"+re[i]+"\t"+im[i]+"\t"+rrr[i]);
    }
  }

  public static void print(double[] p) {    for(int i=0; i<p.length; i++) System.out.println( p[i] );  }

  public static void testDFT() {
    int N=8;
    DFT dft=new DFT(N);
    double xx[] = new double[N];
    for (int i=0;i<N;i++) {
      xx[i]=i;
    }
    // The returned power spectrum is discarded; idft reads the complex fields.
    dft.dft(xx);
    double v[]=dft.idft();
    System.out.println("j\tx1[j]\tre[j]\tim[j]\t v[j]");
    for (int i=0;i<N;i++) {
      System.out.println(i+"\t"+xx[i]+"\t"+dft.r_data[i]+"\t"+dft.i_data[i]+"\t"+v[i]);
    }
  }
}
