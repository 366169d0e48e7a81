/*
 * Abstract menu item that calls the subclass's run method when chosen, then calls updateUI on
 * ComponentEditor.desktop.
 */
package classUtils.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

abstract class RunMenuItem extends JMenuItem implements ActionListener, Runnable {
    public RunMenuItem(String s) {
        super(s);
        addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        run();
        ComponentEditor.desktop.updateUI();
    }

}
