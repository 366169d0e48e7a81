package classUtils.reflection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The command behind a button: each click on the button executes it, which prints the button's
 * action command.
 */
public class Command implements ActionListener {
    private JButton button;

    public Command(JButton button) {
        this.button = button;
        button.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        execute();
    }

    public void execute() {
        System.out.println(button.getActionCommand());
    }
}
