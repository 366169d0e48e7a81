/*
 * Abstract text field that calls the subclass's run method when its action fires, as Enter does in
 * a JTextField, and carries a setter index location and a class type for that code.
 */
package classUtils.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

abstract class RunPropertyTextField extends JTextField implements Runnable, ActionListener {
    int location;
    Class type;

    public RunPropertyTextField(String s, int location, Class type) {
        super(s);
        addActionListener(this);
        this.location = location;
        this.type = type;
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }
}
