/*
 * Builds a Swing property sheet for any object by reflection, as an internal frame. Construction
 * walks the object's class and each superclass below Object. It records public getters named with
 * get or is, along with their current values, and public setters with a flag saying whether all
 * their parameters are primitive or String. printToSwing then lays out one row per getter that has
 * a matching setter. Editable rows are RunPropertyTextFields: pressing Enter splits the text on
 * commas, converts each piece with convertArg and passes them to setProperty, which invokes the
 * setter on the target.
 */
package classUtils.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Method;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

class EditProperties {
    /**
     * The object this editor shows; setProperty invokes on it.
     */
    private Object o;
    /**
     * The class currently being scanned. loadInstanceMethods moves it up the hierarchy, so after
     * construction it holds Object.class, and loadGetValues looks getters up on whichever level is
     * being scanned.
     */
    protected Class c;
    /**
     * Receives the scanned class once per declared method, so it is not index-aligned with the
     * getter or setter lists.
     */
    Vector listOfClasses = new Vector();
    /**
     * Getter names, index-aligned with listOfGetValues: each name added here gets exactly one
     * value added there, and printToSwing reads both by the same count.
     */
    Vector listOfGetMethods = new Vector();
    Vector listOfGetValues = new Vector();
    /**
     * Setter Method objects, index-aligned with namesOfSetMethods and primitiveSetMethod; one
     * setter index m addresses all three, and RunPropertyTextField.location stores that index.
     */
    Vector listOfSetMethods = new Vector();
    Vector namesOfSetMethods = new Vector();
    /**
     * Holds the strings "true" or "false" from isPrimitive, which callers test with
     * equals("true").
     */
    Vector primitiveSetMethod = new Vector();

    EditProperties(Object ox) {
        o = ox;
        c = o.getClass();
        this.loadInstanceMethods();
        this.printToSwing();
    }

    /**
     * Edits the editor itself: the target and the scanned class are this object.
     */
    EditProperties() {
        o = this;
        c = this.getClass();
        this.loadInstanceMethods();
        this.printToSwing();
    }

    /**
     * Scans declared methods at each level from the target's class up to, but excluding, Object,
     * so inherited getters and setters are listed too, and a method overridden at several levels
     * is listed once per declaring level.
     */
    private void loadInstanceMethods() {
        do {
            Method methodArray[] = c.getDeclaredMethods();
            for (int methodCount = 0; methodCount < methodArray.length; methodCount++) {
                listOfClasses.addElement(c);
                loadPublicGetters(methodArray[methodCount]);
                loadPublicSetters(methodArray[methodCount]);
            }
            c = c.getSuperclass();
        } while (c != Object.class);
    }

    private void loadPublicGetters(Method methodx) {
        // Method.toString begins with the modifiers, so public is detected by searching that text;
        // names such as getWidth or isVisible qualify as getters.
        if (methodx.toString().indexOf("public") != -1) {
            String methodNameFirstThree = methodx.getName().substring(0, 3);
            String methodNameFirstTwo = methodx.getName().substring(0, 2);
            if (methodNameFirstThree.compareTo("get") == 0
                    || methodNameFirstTwo.compareTo("is") == 0) {
                listOfGetMethods.addElement(methodx.getName());
                loadGetValues(methodx);
            }
        }
    }

    private void loadPublicSetters(Method methodx) {
        if (methodx.toString().indexOf("public") != -1) {
            String methodNameFirstThree = methodx.getName().substring(0, 3);
            // Any public method whose name starts with set counts, whatever its parameter count;
            // its three entries are added together to keep the setter lists aligned.
            if (methodNameFirstThree.compareTo("set") == 0) {
                listOfSetMethods.addElement(methodx);
                namesOfSetMethods.addElement(methodx.getName());
                primitiveSetMethod.addElement(isPrimitive(methodx.getParameterTypes()));
            }
        }
    }

    /**
     * Returns "true" when every parameter is primitive or String, e.g. setBounds(int,int,int,int)
     * or setName(String), and "false" if any is not, e.g. setSize(Dimension); a method with no
     * parameters gives "true".
     */
    private String isPrimitive(Class argument[]) {
        String booleanInString = "true";
        for (int i = 0; i < argument.length; i++) {
            if (!(argument[i].isPrimitive() || argument[i] == booleanInString.getClass())) {
                booleanInString = "false";
            }
        }
        return (booleanInString);
    }

    private void loadGetValues(Method methodx) {
        try {
            // Looks the name up as a public no-argument method on the level being scanned, so a
            // getter that needs arguments or that throws is recorded as Can't Determine Value,
            // keeping the value list aligned.
            Object getterObject = c.getMethod(methodx.getName()).invoke(o, null);
            if (getterObject == null) {
                listOfGetValues.addElement("null");
            } else {
                listOfGetValues.addElement(getterObject);
            }
        } catch (Exception e) {
            listOfGetValues.addElement("Can't Determine Value");
        }
    }

    public void printToSwing() {
        JInternalFrame window = new JInternalFrame("Edit Properties", true, true, true, true);
        window.setLocation(100, 100);
        window.setSize(400, 200);
        window.setBackground(Color.white);
        // The frame is added to the static ComponentEditor.desktop, which must be set before any
        // editor is built.
        ComponentEditor.desktop.add(window);
        window.moveToFront();
        window.setVisible(true);
        Container con = window.getContentPane();
        con.setLayout(new GridLayout());
        JPanel jp = new JPanel(new BorderLayout());
        JPanel propNames = new JPanel(new GridLayout(0, 1));
        JPanel propValues = new JPanel(new GridLayout(0, 1));
        jp.add(propNames, BorderLayout.WEST);
        jp.add(propValues, BorderLayout.CENTER);
        JLabel jlist[] = new JLabel[1000];
        JTextField jvalue[] = new JTextField[1000];
        for (int count = 0; count < listOfGetMethods.size(); count++) {
            // k handles get-style names by replacing the leading g, so getWidth gives setWidth; m
            // handles is-style names by replacing the leading is, so isVisible gives setVisible.
            // The other form yields a name such as settWidth that is normally absent, so the
            // larger index wins, and a getter with no setter gets no row.
            int k = namesOfSetMethods.indexOf("s"
                    + listOfGetMethods.elementAt(count).toString().substring(1,
                    listOfGetMethods.elementAt(count).toString().length()));

            int m = namesOfSetMethods.indexOf("set"
                    + listOfGetMethods.elementAt(count).toString().substring(2,
                    listOfGetMethods.elementAt(count).toString().length()));
            if (k > m) {
                m = k;
            }
            if (m < 0) {
                continue;
            }
            // Among overloads of that setter, prefer one whose parameters can all be edited.
            for (int i = m; i < namesOfSetMethods.size(); i++) {
                // indexOf gave the first overload, so the scan starts there; if none has editable
                // parameters, m stays on the first and the row is read-only.
                if (namesOfSetMethods.elementAt(i).equals(namesOfSetMethods.elementAt(m))
                        && primitiveSetMethod.elementAt(i).equals("true")) {
                    m = i;
                    break;
                }
            }
            String s = "";
            // The label drops the get or is prefix, e.g. getWidth is shown as Width.
            if (listOfGetMethods.elementAt(count).toString().substring(0, 1).equals("g")) {
                s = listOfGetMethods.elementAt(count).toString().substring(3,
                        listOfGetMethods.elementAt(count).toString().length());
            } else {
                s = listOfGetMethods.elementAt(count).toString().substring(2,
                        listOfGetMethods.elementAt(count).toString().length());
            }
            jlist[count] = new JLabel(s);
            jlist[count].setBorder(new EtchedBorder());
            jlist[count].setOpaque(true);
            jlist[count].setBackground(Color.white);
            propNames.add(jlist[count]);
            // geometry values are shown as comma separated integers
            if (listOfGetValues.elementAt(count).getClass() == Dimension.class) {
                Dimension temp = (Dimension) (listOfGetValues.elementAt(count));
                // A Dimension of 200 by 100 becomes 200,100, which an overload such as
                // setSize(int,int), picked above, takes as two tokens.
                listOfGetValues.setElementAt((int) (temp.getWidth()) + ","
                        + (int) (temp.getHeight()), count);
            } else if (listOfGetValues.elementAt(count).getClass() == Point.class) {
                Point temp = (Point) (listOfGetValues.elementAt(count));
                listOfGetValues.setElementAt((int) (temp.getX()) + ","
                        + (int) (temp.getY()), count);
            } else if (listOfGetValues.elementAt(count).getClass() == Rectangle.class) {
                Rectangle temp = (Rectangle) (listOfGetValues.elementAt(count));
                // A Rectangle at 5,10 of size 200 by 100 becomes 5,10,200,100, four tokens for
                // setBounds(int,int,int,int).
                listOfGetValues.setElementAt((int) (temp.getX()) + ","
                        + (int) (temp.getY()) + ","
                        + (int) (temp.getWidth()) + ","
                        + (int) (temp.getHeight()), count);
            }
            if (m >= 0 && primitiveSetMethod.elementAt(m).equals("true")) {
                // Runs when Enter fires the field's action: the text is split on commas, each
                // token is converted to the matching parameter type of the setter at index
                // location, and setProperty searches from the target's runtime class.
                jvalue[count] = new RunPropertyTextField(listOfGetValues.elementAt(count).toString(), m, o.getClass()) {
                    public void run() {
                        StringTokenizer stringTokenizer = new StringTokenizer(getText(), ",");
                        Method methodx = (Method) listOfSetMethods.elementAt(location);
                        Class myClassArray[] = methodx.getParameterTypes();
                        // A count mismatch, e.g. 200 typed for a two-parameter setter, shows the
                        // error and leaves the property unchanged.
                        if (myClassArray.length != stringTokenizer.countTokens()) {
                            JOptionPane.showMessageDialog(null, "Invalid Data. The property was not changed", "Error", JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                        int count = 0;
                        Object myObjectArray[] = new Object[stringTokenizer.countTokens()];
                        while (stringTokenizer.hasMoreTokens()) {
                            // convertArg may return null for an unsupported type or bad boolean
                            // text; invoking with null for a primitive parameter then fails inside
                            // setProperty, which reports the error.
                            myObjectArray[count] = convertArg(stringTokenizer.nextToken(), myClassArray[count]);
                            count++;
                        }
                        setProperty(type, methodx.getName(), methodx, myObjectArray);
                    }
                };
                jvalue[count].setBorder(new EtchedBorder());
                jvalue[count].setEnabled(true);
            } else {
                // Values whose chosen setter needs a parameter that is neither primitive nor
                // String are shown but cannot be edited.
                jvalue[count] = new JTextField(listOfGetValues.elementAt(count).toString());
                jvalue[count].setBorder(new EtchedBorder());
                jvalue[count].setEnabled(false);
            }
            propValues.add(jvalue[count]);
        }
        con.setVisible(true);
        jp.setVisible(true);
        con.add(new JScrollPane(jp));
        window.updateUI();
    }

    /**
     * Searches from myClass up to, but not including, Object for a public method with the same
     * name and parameter types, and invokes it on this editor's target, stopping at the first
     * level whose lookup and call succeed. Failures are ignored, and the error dialog appears only
     * when no level succeeded.
     */
    public void setProperty(Class myClass, String methodName, Method m, Object[] args) {
        boolean b = false;
        do {
            try {
                myClass.getMethod(methodName, m.getParameterTypes()).invoke(o, args);
                b = true;
            } catch (Exception e) {
            }
            // A level whose lookup fails or whose setter throws counts as a miss, so the search
            // continues with the superclass.
            myClass = myClass.getSuperclass();
        } while (!b && myClass != Object.class);
        if (b == false) {
            JOptionPane.showMessageDialog(null, "Invalid Data. The property was not changed", "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * A String parameter gets the untrimmed text, while the number types and boolean use the
     * trimmed text, and char takes a text of one character. Other types, and boolean text that is
     * neither true nor false, give null.
     */
    protected Object convertArg(String aString, Class argClass) {
        // convert string to the given type argClass
        if (aString == null) {
            return null;
        }
        // Numbers and booleans use the trimmed text, so " 42" parses as 42 for int.
        String trimmed = aString.trim();

        if (String.class.isAssignableFrom(argClass)) {
            return aString;
        }
        // Number text that does not parse, e.g. 12a for int, makes the constructor throw
        // NumberFormatException, which is not caught here.
        if (int.class.isAssignableFrom(argClass)) {
            return new Integer(trimmed);
        }
        if (long.class.isAssignableFrom(argClass)) {
            return new Long(trimmed);
        }
        if (short.class.isAssignableFrom(argClass)) {
            return new Short(trimmed);
        }
        if (byte.class.isAssignableFrom(argClass)) {
            return new Byte(trimmed);
        }
        if (float.class.isAssignableFrom(argClass)) {
            return new Float(trimmed);
        }
        if (double.class.isAssignableFrom(argClass)) {
            return new Double(trimmed);
        }
        // Uses the untrimmed text, so " x" has length two and yields null.
        if (char.class.isAssignableFrom(argClass) && aString.length() == 1) {
            return new Character(aString.charAt(0));
        }
        if (boolean.class.isAssignableFrom(argClass)) {
            if ("true".equalsIgnoreCase(trimmed)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(trimmed)) {
                return Boolean.FALSE;
            }
        }
        // otherwise, this method doesnt know how to work with arg
        return null;
    }

    /**
     * Prints each getter with its recorded value, then each setter Method with its editable flag.
     */
    public void printToConsole() {
        for (int count = 0; count < listOfGetMethods.size(); count++) {
            System.out.println(listOfGetMethods.elementAt(count) + " = " +
                    listOfGetValues.elementAt(count) + "\n");
        }
        for (int count = 0; count < listOfSetMethods.size(); count++) {
            System.out.println(listOfSetMethods.elementAt(count) + " - " +
                    primitiveSetMethod.elementAt(count) + "\n");
        }
    }

    public static void main(String[] args) {
        // Constructs a ComponentEditor first, then opens a property sheet for a plain AWT
        // Container on ComponentEditor.desktop.
        new ComponentEditor();
        Container v = new Container();
        new EditProperties(v);
    }
}
