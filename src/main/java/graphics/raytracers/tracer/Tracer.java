package graphics.raytracers.tracer;

import graphics.raytracers.tracer.geometry.Ray3d;
import graphics.raytracers.tracer.geometry.Vector3d;
import graphics.raytracers.tracer.primatives.Isect;
import graphics.raytracers.tracer.primatives.Light;
import graphics.raytracers.tracer.primatives.Primitive;
import graphics.raytracers.tracer.primatives.Surface;

import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.util.Hashtable;

/**
 * ImageProducer that ray-traces the whole image on the calling thread inside addConsumer. It holds
 * one consumer at a time and drops it once production ends.
 */
public class Tracer implements ImageProducer
{
    // Scene size
    int width;
    int height;

    // Viewpoint information
    view theView;

    //Scanned horizontal line
    int[] scanlineOfPixels;

    // All primitive objects
    int nprims;
    /**
     * Capacity is fixed at 16 primitives and 8 lights. newPrim and newLight silently ignore
     * anything beyond that.
     */
    Primitive[] prims = new Primitive[16];

    //All the light sources in the scene
    int nlights;
    Light[] lights = new Light[8];

    ColorModel model;

    Hashtable props;

    private ImageConsumer ic;

    public Tracer(int width, int height, view theViewParam)
    {
        this.width = width;
        this.height = height;
        props = new Hashtable();
        this.theView = theViewParam;
        model = ColorModel.getRGBdefault();
    }

    /**
     * Runs while holding the lock, so other consumer calls wait for the whole render. Any
     * exception is reported to the consumer as IMAGEERROR.
     */
    public synchronized void addConsumer(ImageConsumer ic)
    {
        this.ic = ic;
        try
        {
            produce();
        } 
        catch (Exception e) 
        {
            if (this.ic != null)
            {
                this.ic.imageComplete(ImageConsumer.IMAGEERROR);
            }
        }
        this.ic = null;
    }
    public synchronized boolean isConsumer(ImageConsumer ic)
    {
        return (ic == this.ic);
    }

    public synchronized void removeConsumer(ImageConsumer ic)
    {
        if (ic == this.ic)
        {
            this.ic = null;
        }
    }

    public void startProduction(ImageConsumer ic)
    {
        addConsumer(ic);
    }

    public void requestTopDownLeftRightResend(ImageConsumer ic) 
    {
    }

    /**
     * Loop through all the primitives in the scene looking for the closest object
     * intersecting the ray.  If it is found, the distance (t) from the origing
     * of the ray is set to the distance where the ray hits the objects.
     * If no object is found to intersect the ray then this method returns null.
     *  
     */
    Isect intersect(Ray3d r, double tmax)
    {
        Isect sect = new Isect();
        // 1e9 serves as the "no hit yet" distance, so hits farther away than this are never
        // returned, nor are hits at tmax or beyond.
        sect.t = 1e9;

        Isect is;
        int intersected = 0;
        int i;
        for(i=0;i<nprims;i++)
        {
            is = prims[i].intersect(r);
            if(is != null) //not a null intersection
            {
                if(is.t < sect.t && is.t < tmax)
                {
                    sect.t = is.t;
                    sect.prim = is.prim;
                    sect.surf = is.surf;
                    sect.enter = is.enter;
                    // A nonzero count means sect holds the closest hit found so far.
                    intersected++;
                }
            }
        }
        if(intersected > 0)
            return sect;
        else
            return null;
    }
    /**
     * Returns 1 when nothing blocks the ray and 0 when something does.
     */
    int Shadow(Ray3d r, double distFromSource)
    {
        if(intersect(r,distFromSource) != null)
            return 0;
        else
            return 1;
    }

    /**
     * The ray leaves the surface at the same angle it enters.
     *  
     */
    Vector3d SpecularDirection(Vector3d I, Vector3d N)
    {
        Vector3d r;
        r = Vector3d.comb(1.0 / Math.abs(Vector3d.dot(I,N)),I, 2.0,N);
        r.normalize();
        return r;
    }
    //
    // returns null for total internal reflection
    // null surfaces represent air.
    //
    Vector3d
    TransDir(Surface m1, Surface m2, Vector3d I, Vector3d N)
    {
        Vector3d T;
        double n1, n2, eta, c1, cs2;

        // A null surface stands for air, with an index of 1.0.
        n1 = (m1 == null) ? 1.0 : m1.ior;
        n2 = (m2 == null) ? 1.0 : m2.ior;
        eta = n1/n2;
        c1 = -Vector3d.dot(I, N);
        // cs2 is the squared cosine of the transmitted angle, and a negative value means total
        // internal reflection. For example, going from glass to air with eta 1.5 at c1 0.5 gives 1
        // - 2.25*0.75 = -0.6875, which returns null.
        cs2 = 1.0 - eta*eta*(1.0 - c1*c1);
        if (cs2 < 0.0) return null;
        T = Vector3d.comb(eta, I, eta*c1 - Math.sqrt(cs2), N);
        T.normalize();
        return T;
    }
    Vector3d shade(int depth,
            double weight,
            Vector3d P,
            Vector3d N,           /* _normalized_ surface normal */
            Vector3d V,           /* _normalized_ ray direction  */
            Isect ip)
    {       /* intersection info    */
        int l;
        double diff;
        Vector3d Scol, Tcol;
        Vector3d color = new Vector3d(0.0, 0.0, 0.0);
        Surface surf = ip.surf; //grabs the the material stored from the isect

        Vector3d R = new Vector3d(0.0, 0.0, 0.0);// Specular direction
        // R stays zero for surfaces without shine, and the highlight block below also checks
        // shine.
        if (surf.shine > 1e-6)
            R = SpecularDirection(V, N);

        for (l = 0; l < nlights; l++) 
        {
            Vector3d L = Vector3d.sub(lights[l].pos,P);//draw ray to light source

            // Lights behind the surface are skipped before L is normalized.
            if (Vector3d.dot(N,L) >= 0.0) //primative faces the light source
            {
                double len = L.normalize();//normalize ray to light source
                Ray3d sray = new Ray3d(P, L);
                //check if a ray from the surface to the light source collides anything.
                if (Shadow(sray, len) > 0) 
                {
                    /*
                     * Lambertian shading (diffuse)
                     */
                    diff = Vector3d.dot(N, L) * surf.kd * lights[l].brightness;
                    color = Vector3d.adds(diff, surf.color, color);
                    /*
                     * Calculate specular highlights. This is the angle 
                     * between the specular reflection ray 
                     * and the ray to the light source
                     */
                    if(surf.shine > 1e-6)
                    {
                        double modify = Vector3d.dot(R, L);
                        if (modify > 1e-6)
                        {
                            double spect = Math.pow(modify,surf.shine);
                            // The highlight adds white, independent of the surface color and the
                            // light brightness.
                            color.setX(color.getX() + spect);
                            color.setY(color.getY() + spect);
                            color.setZ(color.getZ() + spect);
                        }
                    }
                }
            }
        }
        Ray3d newDir = new Ray3d(P, new Vector3d(0.0,0.0,0.0));
        /*
         * Ray tracing reflection
         */
        if (surf.ks * weight > 0.001) 
        {
            newDir.setDirection(SpecularDirection(V, N));
            Scol = trace(depth+1, surf.ks * weight, newDir);
            color = Vector3d.adds(surf.ks, Scol, color);
        }
        /*
         * Ray tracing refraction
         */
        if (surf.kt * weight > 0.001) 
        {
            // enter > 0 means the ray is passing from air into the surface.
            if (ip.enter>0)
                newDir.setDirection(TransDir(null, surf, V, N));
            else newDir.setDirection(TransDir(surf, null, V, N));
            // Total internal reflection leaves no transmitted ray.
            if (newDir.getDirection() != null)
            {
                Tcol = trace(depth+1, surf.kt * weight, newDir);
                color = Vector3d.adds(surf.kt, Tcol, color);
            }
        }

        return color;
    }

    Vector3d trace(int depth, double weight, Ray3d r)
    {
        Isect i=null;
        Vector3d rtn=null;

        // Hard cap on recursion depth, for paths that keep weight above 0.001.
        if(depth > 6)
            return new Vector3d(0,0,0);

        if((i = intersect(r, 1000000)) != null) 
        {
            Primitive p;
            Vector3d P;
            Vector3d N;

            p = i.prim; // Primitive intersected

            /* Compute the point of intersection */
            P = r.point(i.t);
            /* Compute element normal at point P */
            N = p.normal(P);

            /* Make the normal face against the ray direction */
            if(Vector3d.dot(r.getDirection(),N) >= 0.0) N.negate();

            rtn = shade(depth, weight, P, N, r.getDirection(), i);

        }
        else rtn = new Vector3d(0.0, 0.0, 0.0);

        return rtn;
    }

    /**
     *  Main program - Runs the ray tracer
     * 
     * @param org - The location of the camera viewpoint.
     * @param viewvec - The direction view is pointed
     * @param up - Defines the upward vector for the image.
     * @param left - Defines left direction of the image.
     *      
     */
    void scan(Vector3d org, Vector3d viewvec, Vector3d up, Vector3d left,
            int width, int height,
            int sx, int sy)
    {

        int y;
        Ray3d r = new Ray3d(org, new Vector3d(0.0,0.0,0.0));

        System.out.println("scan: "+width+","+height);
        System.out.println("scan: viewvec "+viewvec.toString());
        System.out.println("scan: upvec "+up.toString());
        System.out.println("scan: leftvec "+left.toString());

        for (y = 0; y < height; y++) 
        {
            // Maps row y to [-1, 1). Because the up vector is scaled by -vlen, row 0 is the top of
            // the image.
            int column[] = getColumn(sx, sy, width, left, 2.0*y/height - 1.0, 
                    up, r, viewvec);
            ic.setPixels(0,y,sy-sx,1,model, column,0,sy-sx);
        }

    }

    private int[] getColumn(int sx, int sy, int width, Vector3d left,
            double deltapy, Vector3d up, Ray3d r, Vector3d viewvec) 
            {
        int x;
        int rgb;
        // column is indexed by x directly, so only sx = 0 fills it from index 0. produce always
        // passes 0.
        int[] column = new int[sy-sx];
        Vector3d color;
        for (x = sx; x < sy; x++) 
        {
            /* Point which ray passes through */
            Vector3d point3d = Vector3d.comb(2.0*x/width - 1.0, left, deltapy, up);
            r.setDirection(point3d);
            r.setDirection(Vector3d.add(r.getDirection(),viewvec));
            r.getDirection().normalize();
            color = trace(0, 1.0, r);
            // Components are clamped only from above, so 1.2 becomes 306 and then 255.
            int red = (int)(color.getX()*255.0);
            if(red >255)
                red = 255;
            int green = (int)(color.getY()*255.0);
            if(green >255)
                green = 255;
            int blue = (int)(color.getZ()*255.0);
            if(blue>255)
                blue = 255;
            // Opaque ARGB packing, matching ColorModel.getRGBdefault.
            rgb = 255 << 24 | red << 16 | green << 8 | blue;
            column[x] = rgb;

        }
        return column;
            }

    private void produce() 
    {
        if (this.ic != null)
        {
            this.ic.setDimensions(width, height);
            this.ic.setProperties(this.props);
            this.ic.setColorModel(model);
            this.ic.setHints(ImageConsumer.TOPDOWNLEFTRIGHT 
                    | ImageConsumer.COMPLETESCANLINES
                    | ImageConsumer.SINGLEPASS
                    | ImageConsumer.SINGLEFRAME);
        }
        Vector3d viewvec,uu,vv;
        double vlen;

        /*
         *  View Parameters to make a viewing coordinate system.
         */
        viewvec = Vector3d.sub(theView.getAt(),theView.getFrom());
        viewvec.normalize();
        // up in that direction
        uu = new Vector3d(viewvec);
        // Removes the view-direction component from up, leaving vv perpendicular to the view.
        uu.scale( Vector3d.dot(theView.getUp(),viewvec));
        // component orthog to view volume
        vv = Vector3d.sub(theView.getUp(),uu);
        vv.normalize();
        // up cross view direction
        uu = Vector3d.cross(theView.getUp(),viewvec); 
        uu.normalize();

        vlen = theView.getDist()*Math.tan(theView.getAngle());

        // The sign is negative so that deltapy = -1 points up.
        vv.scale(-vlen);
        uu.scale( theView.getAspect() * vlen);

        scan(theView.getFrom(), viewvec, vv, uu, width, height, 0, width);
        if (this.ic != null)
        {
            this.ic.imageComplete(ImageConsumer.STATICIMAGEDONE);
        }
    }

    void newLight(Vector3d pos, double bright)
    {
        if(nlights<lights.length)
        {
            lights[nlights] = new Light();
            lights[nlights].pos = pos;
            lights[nlights].brightness = bright;
            nlights++;
        }
    }

    void newPrim(Primitive prim)
    {
        if(nprims < prims.length)
        {
            prims[nprims] = prim;
            nprims++;
        }
    }
}
