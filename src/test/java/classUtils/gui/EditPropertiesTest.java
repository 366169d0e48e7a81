/*
 * The tests drive the property sheets that EditProperties opens on ComponentEditor's shared
 * desktop. They type values into a sheet's text fields and check that the edited object changes.
 * Fields are found by walking the sheet's component tree, and the edited object is read by
 * reflection, so the tests rely on that layout and those field names. Edits run on the event
 * thread through invokeAndWait, so the checks that follow see their effect.
 */
package classUtils.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;
import support.Dialogs;

public class EditPropertiesTest {

    @Test
    public void propertyEditor() throws Exception {
        EditProperties.main(new String[0]);
        Window editor = SwingUtilities.getWindowAncestor(ComponentEditor.desktop);
        try {
            assertTrue(editor.isShowing());
            JInternalFrame sheet = ComponentEditor.desktop.getAllFrames()[0];
            assertEquals("Edit Properties", sheet.getTitle());
            // The container is taken from the sheet's own editor because main creates the edited
            // object itself.
            Container container = (Container) target(field(sheet, "Bounds"));

            enter(sheet, "Bounds", "10,20,300,200");
            assertEquals(new Rectangle(10, 20, 300, 200), container.getBounds());
            enter(sheet, "FocusCycleRoot", "true");
            assertTrue(container.isFocusCycleRoot());

            // invokeLater is used because the error dialog holds the event thread while it is
            // shown, so invokeAndWait would not return until it closed. The two posted tasks run
            // in order.
            SwingUtilities.invokeLater(() -> field(sheet, "Bounds").setText("1,2,3"));
            SwingUtilities.invokeLater(() -> field(sheet, "Bounds").postActionEvent());
            assertEquals("Invalid Data. The property was not changed", Dialogs.close());
            // The three numbers "1,2,3" are rejected, so the bounds keep their earlier value.
            assertEquals(new Rectangle(10, 20, 300, 200), container.getBounds());
            // setLocation takes a Point or two ints: the ints make the row editable.
            enter(sheet, "Location", "5,6");
            assertEquals(new Point(5, 6), container.getLocation());
        } finally {
            // The window is disposed even when an assertion fails, so it does not stay open.
            editor.dispose();
        }
    }

    @Test
    public void eachSheetEditsItsOwnObject() throws Exception {
        Container first = new Container();
        Container second = new Container();
        // firstSheet is taken before the second sheet exists. The test then checks that editing it
        // changes first only.
        new EditProperties(first);
        JInternalFrame firstSheet = ComponentEditor.desktop.getAllFrames()[0];
        new EditProperties(second);
        enter(firstSheet, "Bounds", "1,2,3,4");
        assertEquals(new Rectangle(1, 2, 3, 4), first.getBounds());
        assertEquals(new Rectangle(), second.getBounds());
    }

    /** The object that a sheet's value field edits, held by the editor that made the field. */
    private static Object target(RunPropertyTextField field) throws Exception {
        // this$0 holds the field's enclosing EditProperties, whose o field is the edited object.
        Field editor = field.getClass().getDeclaredField("this$0");
        editor.setAccessible(true);
        Field target = EditProperties.class.getDeclaredField("o");
        target.setAccessible(true);
        return target.get(editor.get(field));
    }

    private static void enter(JInternalFrame sheet, String property, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            RunPropertyTextField field = field(sheet, property);
            field.setText(text);
            field.postActionEvent();
        });
    }

    /** The editable value beside the label, among the rows that may repeat a name. */
    private static RunPropertyTextField field(JInternalFrame sheet, String property) {
        // The path runs from the content pane down three first children to a panel. Its first
        // child holds the name labels and its second holds the values, with row i of each forming
        // a pair.
        Container jp = (Container) ((Container) ((Container) sheet.getContentPane().getComponent(0)).getComponent(0)).getComponent(0);
        Container names = (Container) jp.getComponent(0);
        Container values = (Container) jp.getComponent(1);
        for (int row = 0; row < names.getComponentCount(); row++) {
            Component value = values.getComponent(row);
            // A name can appear in several rows, so only the row whose value is an editable field
            // matches.
            if (((JLabel) names.getComponent(row)).getText().equals(property) && value instanceof RunPropertyTextField)
                return (RunPropertyTextField) value;
        }
        throw new AssertionError("no editable " + property);
    }

    @Test(timeout = 10000)
    public void setPropertyStartsAtTheObjectsOwnClass() {
        Container container = new Container();
        // setProperty is called directly with Container.class. The timeout fails the test instead
        // of letting it hang.
        new EditProperties(container).setProperty(Container.class, "setFocusCycleRoot",
                methodOf(Container.class, "setFocusCycleRoot"), new Object[] {Boolean.TRUE});
        assertTrue(container.isFocusCycleRoot());
    }

    /**
     * Returns the first public method with this name in getMethods order, or null if there is
     * none.
     */
    private static java.lang.reflect.Method methodOf(Class c, String name) {
        for (java.lang.reflect.Method method : c.getMethods())
            if (method.getName().equals(name))
                return method;
        return null;
    }

    @Test
    public void convertArg() {
        EditProperties editor = new EditProperties(new Container());
        // Numbers are trimmed, so " 12 " becomes 12, while a String is kept as it is. "yes" is not
        // a boolean, so it gives null.
        assertEquals(12, editor.convertArg(" 12 ", int.class));
        assertEquals(12L, editor.convertArg("12", long.class));
        assertEquals(Boolean.TRUE, editor.convertArg("TRUE", boolean.class));
        assertNull(editor.convertArg("yes", boolean.class));
        assertEquals(" a ", editor.convertArg(" a ", String.class));
        assertEquals(1.5, editor.convertArg("1.5", double.class));
    }
}
