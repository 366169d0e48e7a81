package graphics.raytracers.tracer.geometry;

/**
 * A half line from an origin along a direction.
 */
public class Ray3d
{
    private Vector3d origin;
    private Vector3d direction;

    public Ray3d(Vector3d origin, Vector3d direction)
    {
        this.origin = origin;
        this.direction = direction;
    }

    /**
     * origin + t * direction
     */
    public Vector3d point(double t)
    {
        return Vector3d.adds(t, direction, origin);
    }

    public Vector3d getOrigin() { return origin; }
    public Vector3d getDirection() { return direction; }
    public void setDirection(Vector3d direction) { this.direction = direction; }
}
