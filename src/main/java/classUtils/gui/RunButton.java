/*
 * Abstract button that calls the subclass's run method when clicked; it starts at 100 by 40 and
 * registers a gui.mouse.MouseComponentMover on itself.
 */
package classUtils.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public abstract class RunButton extends JButton implements Runnable, ActionListener {
    public RunButton(String s) {
        super(s);
        setSize(100, 40);
        new gui.mouse.MouseComponentMover(this);
        addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }

}
