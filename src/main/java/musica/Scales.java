package musica;

public class Scales
{

  public Scales()
  {
  }

  /**
   * An empty array prints both headings with no values.
   */
  public static String toString( final int scale[] )
  {
	/* will look like this */
	/*
Intervals:
  0       2       2       1       2       2       2
Sequence:
  1       3       5       6       8       10      12
	*/

	String r = "Intervals: \t";
	// Starting at 1 gives a one-based sequence: { 0, 2, 2, 1, 2, 2, 2 } prints 1 3 5 6 8 10 12.
	int sequence = 1;


	for ( int i = 0; i < scale.length; ++i )
	  r += "\t" + scale[i];

	r += "\nSequence:\t";
	for ( int i = 0; i < scale.length; ++i )
	{
	  sequence += scale[i];
	  r += "\t" + sequence;
	}

	return r;
  }

  /**
   * Prints a notice that scale playback is not available here.
   */
  public static void testPlayScale()
  {
	System.out.println("Removed reference to Utils.play for standalone capability");
  }

  /**
   * Creates a new scale starting at a specific note.
   * Each note is start plus the running sum of the intervals: CHROMATIC from 64 gives 64 ... 75.
   * @param origScale The original scale's intervals.
   * @param start The starting note for the new scale.
   * @return The notes of the scale, as many as it has intervals.
   */
  public static int[] getScale( final int[] origScale, final int start )
  {
	// The length follows origScale, so callers indexing by scale position stay in bounds.
	final int[] s2 = new int[origScale.length];
	int note = start;
	for ( int i = 0; i < s2.length; ++i )
	  s2[i] = note += origScale[i];
	return s2;
  }


  /**
   * Creates a new scale with multiple octaves.
   * Note: This currently returns the original scale intervals and is a placeholder.
   * @param origScale The original scale's intervals.
   * @param start The starting note for the new scale (currently unused).
   * @param octaves The number of octaves to span (currently unused).
   * @return The original scale's intervals.
   */
  public static int[] getScale( final int[] origScale, final int start, final int octaves )
  {
	// The same array object is returned, so writes through the result change origScale.
	return origScale;
  }

}
