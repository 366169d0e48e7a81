package support;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Finds the dialogs that a program shows, and answers its option dialogs.
 */
public class Dialogs {

    /** The option pane of the dialog showing now, waiting up to ten seconds for one. */
    public static JOptionPane next() throws InterruptedException {
        return (JOptionPane) showing(JOptionPane.class).getContentPane().getComponent(0);
    }

    /** The dialog showing now whose content is of this type, waiting up to ten seconds for one. */
    public static JDialog showing(Class<?> content) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            for (Window window : Window.getWindows())
                if (window.isShowing() && window instanceof JDialog
                        && content.isInstance(((JDialog) window).getContentPane().getComponent(0)))
                    return (JDialog) window;
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }

    /** The message of the next dialog, which is then closed with OK. */
    public static String close() throws Exception {
        return answer(null);
    }

    /** Types input into the next dialog, presses OK, and gives back the dialog's message. */
    public static String answer(Object input) throws Exception {
        JOptionPane pane = next();
        SwingUtilities.invokeAndWait(() -> {
            if (input != null)
                pane.setInputValue(input);
            pane.setValue(JOptionPane.OK_OPTION);
        });
        return String.valueOf(pane.getMessage());
    }
}
