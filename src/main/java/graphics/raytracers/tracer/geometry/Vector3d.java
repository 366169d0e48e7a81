/*
 * sub, add and adds are comb with fixed weights: sub is (1, -1), add is (1, 1) and adds is (s, 1).
 * A change to comb therefore reaches all three, and Ray3d.point through adds.
 */
package graphics.raytracers.tracer.geometry;

/**
 * A point or direction in space. The static methods make new vectors; the others change this one.
 */
public class Vector3d
{
    private double x;
    private double y;
    private double z;

    public Vector3d(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The three coordinates are copied, so scaling or negating the copy leaves v as it was.
     */
    public Vector3d(Vector3d v)
    {
        this(v.x, v.y, v.z);
    }

    /**
     * aA + bB
     */
    public static Vector3d comb(double a, Vector3d A, double b, Vector3d B)
    {
        return new Vector3d(a*A.x + b*B.x, a*A.y + b*B.y, a*A.z + b*B.z);
    }

    public static double dot(Vector3d A, Vector3d B)
    {
        return A.x*B.x + A.y*B.y + A.z*B.z;
    }

    /**
     * A - B
     */
    public static Vector3d sub(Vector3d A, Vector3d B)
    {
        return comb(1, A, -1, B);
    }

    public static Vector3d add(Vector3d A, Vector3d B)
    {
        return comb(1, A, 1, B);
    }

    /**
     * sA + B
     */
    public static Vector3d adds(double s, Vector3d A, Vector3d B)
    {
        return comb(s, A, 1, B);
    }

    public static Vector3d cross(Vector3d A, Vector3d B)
    {
        // The right-handed cross product. For example, (1,0,0) x (0,1,0) gives (0*0-0*1, 0*0-1*0,
        // 1*1-0*0) = (0,0,1).
        return new Vector3d(A.y*B.z - A.z*B.y, A.z*B.x - A.x*B.z, A.x*B.y - A.y*B.x);
    }

    /**
     * Makes this vector unit length and returns the length it had.
     */
    public double normalize()
    {
        double len = Math.sqrt(dot(this, this));
        // A zero vector is left as it is and 0 is returned, which avoids a division by zero.
        // Callers can test the returned length to catch this case.
        if (len > 0.0)
            scale(1.0 / len);
        return len;
    }

    public void negate()
    {
        scale(-1.0);
    }

    public void scale(double s)
    {
        x *= s;
        y *= s;
        z *= s;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setX(double x) { this.x = x; }
    public void setY(double y) { this.y = y; }
    public void setZ(double z) { this.z = z; }

    public String toString()
    {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
