package graphics.raytracers.tracer.primatives;

import graphics.raytracers.tracer.geometry.Ray3d;
import graphics.raytracers.tracer.geometry.Vector3d;

/**
 * A shape in the scene, with a surface of its own.
 */
public abstract class Primitive
{
    public Surface surf = new Surface();

    public void setColor(double r, double g, double b)
    {
        surf.color = new Vector3d(r, g, b);
    }

    /**
     * The nearest hit in front of the ray's origin, or null.
     */
    public abstract Isect intersect(Ray3d ray);

    /**
     * The unit normal at a point of the surface.
     */
    public abstract Vector3d normal(Vector3d point);
}
