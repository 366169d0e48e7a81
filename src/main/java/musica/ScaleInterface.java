package musica;

/**
 * The type of the scales that a ScaleContainer holds.
 */
public interface ScaleInterface
{
}
