package musica;

/**
 * A container class to hold and manage a collection of Scale objects.
 */
public class ScaleContainer
{
	/**
	 * Vector keeps insertion order, so getScales returns scales in the order they were added.
	 */
	private java.util.Vector v = new java.util.Vector();

	/**
	 * Adds a scale to the container.
	 * @param scale The scale to be added.
	 */
	public void add(final ScaleInterface scale)
	{
		v.addElement(scale);
	}

	/**
	 * Retrieves all scales held in this container.
	 * @return An array of all contained scales.
	 */
	public ScaleInterface[] getScales()
	{
		// A fresh array on every call; an empty container yields a zero-length array, and
		// reordering the result leaves the container unchanged.
		final ScaleInterface sia[] = new ScaleInterface[v.size()];
		v.copyInto(sia);
		return sia;
	}

	public String toString()
	{
		final ScaleInterface si[] = this.getScales();
		String r = "";
		for (int i = 0; i < si.length; i++)
			r += si[i].toString() + "\n";
		return r;
	}
}
