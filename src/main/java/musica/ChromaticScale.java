package musica;

/**
 * The twelve notes of an octave, as intervals: the root, then eleven half steps.
 */
public class ChromaticScale
{
  public static final int[] CHROMATIC = { 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
}
