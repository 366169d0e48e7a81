/*
 * Checks the ray tracer at two levels: a full scene launched through the applet viewer and sampled
 * pixel by pixel, and the vector, ray, sphere and tracer routines called directly. The scene test
 * finds the viewer's frame by its title, grabs the 400 by 400 image held in the scene's t field,
 * and expects a mainly red, a mainly green and a mainly blue sphere on a black background, with a
 * white highlight. The direct tests fix intersection distances, enter flags, shadows and total
 * internal reflection.
 */
package graphics.raytracers.tracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.image.PixelGrabber;

import graphics.raytracers.tracer.geometry.Ray3d;
import graphics.raytracers.tracer.geometry.Vector3d;
import graphics.raytracers.tracer.primatives.Isect;
import graphics.raytracers.tracer.primatives.Sphere;
import org.junit.Test;
import support.Output;

public class RayTracerTest {

    @Test
    public void threeShadedSpheres() throws Exception {
        Output.of(() -> applet.AppletViewer.main(new String[] {"graphics.raytracers.tracer.Test"}));
        Frame frame = null;
        // The viewer's frame is the showing window whose title is the applet's class name, and the
        // scene is its first component.
        for (Window window : Window.getWindows())
            if (window.isShowing() && ((Frame) window).getTitle().equals("graphics.raytracers.tracer.Test"))
                frame = (Frame) window;
        try {
            graphics.raytracers.tracer.Test scene = (graphics.raytracers.tracer.Test) frame.getComponent(0);
            int[] pixels = new int[400 * 400];
            // PixelGrabber copies the image as packed ARGB ints with a scan size of 400, so pixel
            // (x, y) sits at index y * 400 + x.
            Output.of(() -> new PixelGrabber(scene.t, 0, 0, 400, 400, pixels, 0, 400).grabPixels());
            // The spheres' centres seen from (10,10,-40) through the image plane at tan(0.61).
            assertMostly(0, pixels[271 * 400 + 128]);
            assertMostly(1, pixels[128 * 400 + 128]);
            assertMostly(2, pixels[271 * 400 + 271]);
            // The corners hit no sphere, so they stay opaque black.
            assertEquals(0xff000000, pixels[0]);
            assertEquals(0xff000000, pixels[399 * 400 + 399]);
            // A white highlight: all three channels bright on the red sphere.
            boolean highlight = false;
            // Scans a box around the red sphere's centre pixel, (128, 271).
            for (int y = 200; y < 340; y++)
                for (int x = 60; x < 190; x++)
                    highlight |= (pixels[y * 400 + x] & 0xffff) > 0xc8c8 && (pixels[y * 400 + x] & 0xff) > 0xc8;
            assertTrue(highlight);
        } finally {
            frame.dispose();
        }
    }

    /**
     * Channel 0 is red, 1 is green and 2 is blue. The chosen channel must exceed twice each other
     * channel plus 20. For 0x803010, red 128 beats both 2*48+20 = 116 and 2*16+20 = 52.
     */
    private static void assertMostly(int channel, int rgb) {
        int[] rgbs = {(rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255};
        for (int other = 0; other < 3; other++)
            if (other != channel)
                assertTrue(Integer.toHexString(rgb), rgbs[channel] > 2 * rgbs[other] + 20);
    }

    @Test
    public void vectorRules() {
        Vector3d a = new Vector3d(1, 2, 3);
        Vector3d b = new Vector3d(4, 5, 6);
        // comb scales both vectors while adds scales only the first; 2*(1,2,3)+(4,5,6) gives
        // (6,9,12) either way.
        assertEquals("(6.0, 9.0, 12.0)", Vector3d.comb(2, a, 1, b).toString());
        assertEquals("(-3.0, -3.0, -3.0)", Vector3d.sub(a, b).toString());
        assertEquals("(6.0, 9.0, 12.0)", Vector3d.adds(2, a, b).toString());
        // The dot product is 4 + 10 + 18 = 32.
        assertEquals(32, Vector3d.dot(a, b), 0);
        assertEquals("(0.0, 0.0, 1.0)", Vector3d.cross(new Vector3d(1, 0, 0), new Vector3d(0, 1, 0)).toString());
        Vector3d c = new Vector3d(3, 0, 4);
        // normalize returns the old length, 5 for (3,0,4), and leaves a unit vector behind, so
        // negating it gives an x of -3/5.
        assertEquals(5, c.normalize(), 1e-12);
        assertEquals(1, Vector3d.dot(c, c), 1e-12);
        c.negate();
        assertEquals(-0.6, c.getX(), 1e-12);
        // point(t) is the origin plus t times the direction: (1,2,3) + 2*(2,2,2).
        assertEquals("(5.0, 6.0, 7.0)", new Ray3d(a, new Vector3d(2, 2, 2)).point(2).toString());
    }

    @Test
    public void sphereIntersections() {
        Sphere sphere = new Sphere(new Vector3d(0, 0, 0), 10);
        Isect outside = sphere.intersect(new Ray3d(new Vector3d(0, 0, -40), new Vector3d(0, 0, 1)));
        // From 40 away along z, the near surface of a sphere of radius 10 lies 30 along the ray,
        // and an enter value of 1 marks a hit from outside.
        assertEquals(30, outside.t, 1e-9);
        assertEquals(1, outside.enter);
        assertTrue(outside.prim == sphere && outside.surf == sphere.surf);

        Isect inside = sphere.intersect(new Ray3d(new Vector3d(0, 0, 0), new Vector3d(1, 0, 0)));
        // From the centre, the ray leaves at distance 10, and an enter value of 0 marks a hit from
        // inside.
        assertEquals(10, inside.t, 1e-9);
        assertEquals(0, inside.enter);

        // A ray that points away from the sphere, or passes 11 from the centre of a sphere of
        // radius 10, finds no hit.
        assertNull(sphere.intersect(new Ray3d(new Vector3d(0, 0, -40), new Vector3d(0, 0, -1))));
        assertNull(sphere.intersect(new Ray3d(new Vector3d(0, 11, -40), new Vector3d(0, 0, 1))));
        // Leaving the surface outwards, the ray meets nothing: no self-shadow.
        assertNull(sphere.intersect(new Ray3d(new Vector3d(0, 10, 0), new Vector3d(0, 1, 0))));
        // The normal at a surface point is the outward unit vector.
        assertEquals("(0.0, 1.0, 0.0)", sphere.normal(new Vector3d(0, 10, 0)).toString());
    }

    @Test
    public void shadowsAndRefraction() {
        Tracer tracer = new Tracer(4, 4, new view());
        Sphere glass = new Sphere(new Vector3d(0, 0, 50), 10);
        glass.surf.kt = 0.5;
        glass.surf.ior = 1.5;
        tracer.newPrim(glass);
        Ray3d towardsTheSphere = new Ray3d(new Vector3d(0, 0, 0), new Vector3d(0, 0, 1));
        // A light 20 away stands before the sphere, so the sphere casts no shadow toward it.
        assertEquals(1, tracer.Shadow(towardsTheSphere, 20));
        assertEquals(0, tracer.Shadow(towardsTheSphere, 100));
        // Inside the glass, a ray meeting the surface at a steep angle is totally reflected.
        assertEquals("(0.0, 0.0, 0.0)", tracer.trace(0, 1, new Ray3d(new Vector3d(0, 9, 50), new Vector3d(1, 0, 0))).toString());
    }
}
