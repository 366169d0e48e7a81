package graphics.raytracers.tracer.primatives;

/**
 * Where a ray meets a primitive: the distance t along the ray, what it hit, and enter = 1 when the
 * ray comes from outside.
 */
public class Isect
{
    public double t;
    public Primitive prim;
    public Surface surf;
    public int enter;
}
