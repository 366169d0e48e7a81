package musica;

/**
 * A specific instance of a musical scale, such as a major scale.
 * It is defined by a name and an array of integer intervals.
 */
public class Scale implements ScaleInterface
{
  private int[] intervals = null; // e.g., { 0, 2, 2, ... }
  private String name;
  
  /**
   * Constructs a new Scale.
   * @param name A descriptive name for the scale (e.g., "major").
   * @param intervals The array of half-steps that define the scale's structure.
   */
  public Scale( final String name, final int[] intervals )
  {
	// Stored by reference; later changes to the caller's array show up in getIntervals and
	// toString.
	this.intervals = intervals;
	this.name = name;
  }
  
  /**
   * Returns the interval structure of this scale.
   * @return The array of interval values.
   */
  public int[] getIntervals()
{
  return this.intervals;
}

public String toString()
{
  /* will look like this */
  /*
    Intervals: for major
    0       2       2       1       2       2       2
    Sequence:       1       3       5       6       8
    10      12
  */
  String r = "Intervals: for " + this.name + "\t";
  // Starting at 1 makes the printed sequence one-based: major { 0, 2, 2, 1, 2, 2, 2 } prints 1 3 5
  // 6 8 10 12.
  int sequence = 1;


  for ( int i = 0; i < this.intervals.length; ++i )
  {
    r += "\t" + intervals[i];
  }

  r += "\nSequence:\t";
  for ( int i = 0; i < this.intervals.length; ++i )
  {
    sequence += intervals[i];
    r += "\t" + sequence;
  }

  return r;
}

public String getName()
{
  return this.name;
}
}
