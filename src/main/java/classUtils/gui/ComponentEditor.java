package classUtils.gui;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The window whose desktop holds the property sheets; closing it ends the program.
 */
public class ComponentEditor extends JFrame {
    static JDesktopPane desktop = new JDesktopPane();

    ComponentEditor() {
        super("Component Editor");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().add(desktop);
        setSize(600, 450);
        setVisible(true);
    }
}
