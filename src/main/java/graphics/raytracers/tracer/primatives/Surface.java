package graphics.raytracers.tracer.primatives;

import graphics.raytracers.tracer.geometry.Vector3d;

/**
 * How a primitive shades: its colour (r, g, b), diffuse kd, specular ks, transmitted kt, the
 * shine of its highlight and its index of refraction.
 */
public class Surface
{
    public Vector3d color = new Vector3d(1, 1, 1);
    public double kd;
    public double ks;
    public double kt;
    public double shine;
    public double ior = 1.0;
}
