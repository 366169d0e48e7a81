package graphics.raytracers.tracer.primatives;

import graphics.raytracers.tracer.geometry.Ray3d;
import graphics.raytracers.tracer.geometry.Vector3d;

public class Sphere extends Primitive
{
    /**
     * Hits closer than this to the ray's origin are ignored, so a surface does not shadow itself.
     */
    static final double MARGIN = 1e-6;

    private Vector3d center;
    private double radius;

    public Sphere(Vector3d center, double radius)
    {
        this.center = center;
        this.radius = radius;
    }

    /**
     * Solves |origin + t*direction - center| = radius for the smallest t past the margin.
     */
    public Isect intersect(Ray3d ray)
    {
        Vector3d d = ray.getDirection();
        Vector3d v = Vector3d.sub(center, ray.getOrigin());
        double a = Vector3d.dot(d, d);
        double b = Vector3d.dot(v, d);
        double disc = b*b - a*(Vector3d.dot(v, v) - radius*radius);
        if (disc < 0.0)
            return null;
        disc = Math.sqrt(disc);
        double far = (b + disc) / a;
        if (far < MARGIN)
            return null;
        Isect ip = new Isect();
        double near = (b - disc) / a;
        if (near > MARGIN)
        {
            ip.t = near;
            ip.enter = 1;
        }
        else
        {
            ip.t = far;
            ip.enter = 0;
        }
        ip.prim = this;
        ip.surf = surf;
        return ip;
    }

    public Vector3d normal(Vector3d point)
    {
        Vector3d n = Vector3d.sub(point, center);
        n.normalize();
        return n;
    }
}
