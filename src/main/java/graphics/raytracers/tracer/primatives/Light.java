/*
 * Both fields are public and start unset: pos null, brightness 0.
 */
package graphics.raytracers.tracer.primatives;

import graphics.raytracers.tracer.geometry.Vector3d;

/**
 * A point light.
 */
public class Light
{
    public Vector3d pos;
    public double brightness;
}
