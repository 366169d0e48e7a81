package gui.mouse;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Lets the mouse drag a component about in its parent.
 */
public class MouseComponentMover extends MouseAdapter {
    private Component component;
    private Point pressed;

    public MouseComponentMover(Component component) {
        this.component = component;
        component.addMouseListener(this);
        component.addMouseMotionListener(this);
    }

    public void mousePressed(MouseEvent e) {
        pressed = e.getPoint();
    }

    /**
     * Moves the component by as much as the mouse has moved from where it was pressed.
     */
    public void mouseDragged(MouseEvent e) {
        Point location = component.getLocation();
        component.setLocation(location.x + e.getX() - pressed.x, location.y + e.getY() - pressed.y);
    }
}
