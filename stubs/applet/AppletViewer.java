// Stand-in (see the README): a browser's applet host, which the JDK no longer ships.
package applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for a browser's applet host, which the JDK no longer ships. It shows the applet named
 * on the command line in a window of a set size, then calls init and start as a browser does.
 * The applet's parameters all answer null.
 */
public class AppletViewer implements AppletStub {

    static final Dimension SIZE = new Dimension(400, 400);

    public static void main(String[] args) throws Exception {
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(new AppletViewer());
        applet.setPreferredSize(SIZE);
        Frame frame = new Frame(args[0]);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.add(applet);
        // One event, so that the first paint comes after init.
        EventQueue.invokeAndWait(() -> {
            frame.pack();
            frame.setVisible(true);
            applet.init();
            applet.start();
        });
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return getCodeBase();
    }

    public URL getCodeBase() {
        try {
            return new File(".").toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getParameter(String name) {
        return null;
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
