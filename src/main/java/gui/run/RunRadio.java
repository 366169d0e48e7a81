package gui.run;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

/**
 * A radio button that calls run when it is clicked.
 */
public abstract class RunRadio extends JRadioButton implements Runnable, ActionListener {
    public RunRadio(String s) {
        super(s);
        addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }
}
