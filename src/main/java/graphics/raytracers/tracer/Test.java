/*
 * Renders a fixed scene of three spheres and three point lights, using a Tracer as the image's
 * producer, and shows it in the applet. init sets up the camera, scene and image. start launches a
 * low-priority thread that calls repaint every 500 ms until a paint reports the image fully drawn.
 * Meanwhile imageUpdate redraws partial results through the Graphics captured in init.
 */
package graphics.raytracers.tracer;

import graphics.raytracers.tracer.geometry.Vector3d;
import graphics.raytracers.tracer.primatives.Primitive;
import graphics.raytracers.tracer.primatives.Sphere;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class Test extends Applet implements Runnable, ImageObserver
{
    Image img;
    boolean loaded;
    Thread motor;
    Dimension size;
    Graphics my_g;
    Tracer t;
    view v;
    int painted;
    public void init()
    {
        double kd =0.7, ks=0.3, shine=14.0;
        String input_file_name = getParameter("scene");
        System.out.println("Scene: " + input_file_name);
        my_g = getGraphics();   
        loaded = false;
        v = new view();
        v.setFrom(new Vector3d(10,10,-40));
        v.setAt(new Vector3d(10,10,-15));
        v.setUp(new Vector3d(0,1,0));
        // Tracer scales the view plane by dist * tan(angle), so with dist 1 this angle alone sets
        // the field of view.
        v.setAngle(.61086523750000010);
        v.setAspect(1.000000);
        v.setDist(1);
        int w = getSize().width;
        int h = getSize().height;
        // The pixel size is fixed from the applet size at init, so later resizes do not change the
        // rendered image.
        t = new Tracer(w,h,v);
        {
            Primitive s1;
            s1 = new Sphere(new Vector3d(0,0,0),10);
            s1.setColor(1,0,0);
            s1.surf.shine=shine;
            s1.surf.kd=kd;
            s1.surf.ks=ks;
            t.newPrim(s1);
        }
        
        {
            Primitive s1;
            s1 = new Sphere(new Vector3d(0,20,0),10);
            s1.setColor(0,1,0);
            s1.surf.shine=shine;
            s1.surf.kd=kd;
            s1.surf.ks=ks;
            t.newPrim(s1);
        }
        
        {
            Primitive s1;
            s1 = new Sphere(new Vector3d(20,0,0),10);
            s1.setColor(0,0,1);
            s1.surf.shine=shine;
            s1.surf.kd=kd;
            s1.surf.ks=ks;
            t.newPrim(s1);
        }

        t.newLight(new Vector3d(( 100),( 100),(-20)),(1.0));
        t.newLight(new Vector3d((-100),( 100),(-20)),(1.0));
        t.newLight(new Vector3d(( 100),(-100),(-20)),(1.0));

        // No pixels exist yet; Tracer renders when a consumer is added, which happens when the
        // image is first drawn.
        img = createImage(t);
    }


    public boolean imageUpdate(Image i, int infoflags, int x, int y, int width, int height)
    {
        // Returning true keeps updates coming while the image is partial; false once ALLBITS is
        // set stops them.
        if((infoflags & ALLBITS) != ALLBITS)
        {
            my_g.drawImage(i,0,0,this);
            return true;
        }
        return false;
    }

    public void paint(Graphics g)
    {
        size = getSize();
        // drawImage returns true only once the image is complete, which ends the run loop.
        loaded = g.drawImage(img,0,0,this);
    }

    public void update(Graphics g)
    {
        // Calls paint directly, skipping the background clear of the default update.
        paint(g);
    }

    public void start()
    {
        motor = new Thread(this);
        motor.start();
    }

    public void stop() {}

    public void run()
    {
        motor.setPriority(Thread.MIN_PRIORITY);
        while(loaded == false)
        {
            repaint();
            try {Thread.sleep(500);} catch (InterruptedException e) {}
        }
    }

}
