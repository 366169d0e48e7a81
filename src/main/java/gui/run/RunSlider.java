package gui.run;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A slider that calls run each time its value changes.
 */
public abstract class RunSlider extends JSlider implements Runnable, ChangeListener {
    public RunSlider() {
        addChangeListener(this);
    }

    public void stateChanged(ChangeEvent e) {
        run();
    }
}
