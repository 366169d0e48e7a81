package gui.run;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * A scrollbar that calls run each time it is moved.
 */
public abstract class RunScroll extends Scrollbar implements Runnable, AdjustmentListener {
    public RunScroll(int orientation) {
        super(orientation);
        addAdjustmentListener(this);
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        run();
    }
}
