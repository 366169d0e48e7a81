package musica;

/**
 * Manages a collection of musical scales.
 * This central hub provides access to common scales.
 */
public class ScaleManager
{
    /* holds all the scales */
    private ScaleContainer sc = new ScaleContainer();

    /* definitions of the scale intervals */

    public int[] MAJOR = { 0, 2, 2, 1, 2, 2, 2 };
    public static int[] BLACK_KEYS = { 1, 2, 3, 2, 2 }; // does not start at zero
    public static int[] IONIAN = {0,2,2,1,2,2,2}; // same as MAJOR
    public static int[] HARMONIC_MINOR = { 0, 2, 1, 2, 2, 1, 3 }; //  minor scale with an augmented 2nd
    /**
     * Cumulative values 0 1 4 5 6 8 9 11, eight notes within one octave.
     */
    public static int[] GYPSY = {0,1,3,1,1,2,1,2};

    public ScaleManager()
    {
	// The registered scales use their own literal arrays, so changing the public arrays above does
	// not change them.
	sc.add(new Scale("major", new int[] { 0, 2, 2, 1, 2, 2, 2 }));
	sc.add(new Scale("black keys", new int[] { 1, 2, 3, 2, 2 }));

    }

    public void printScales()
    {
	System.out.println(this);
    }

    public String toString()
    {
	// One scale per line, in the order they were added.
	return sc.toString();
    }

    /**
     * Gets the container of all scales managed by this instance.
     * @return The ScaleContainer holding the scales.
     */
    public ScaleContainer getScaleContainer()
    {
	return sc;
    }

    /**
     * Main method for testing the functionality of this class.
     * It creates a ScaleManager and prints its scales.
     * @param args Command-line arguments (not used).
     */
    public static void main(String args[])
    {
	ScaleManager sm = new ScaleManager();
	System.out.println(sm);
    }

}
