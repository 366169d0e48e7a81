package gui;

import javax.swing.JFrame;

/**
 * A frame whose close box ends the program.
 */
public class ClosableJFrame extends JFrame {
    public ClosableJFrame() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
