package classUtils.reflection;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Every method that a class and its superclasses declare, private ones included, the class's own
 * first.
 */
public class MethodList {
    private Vector v = new Vector();

    public MethodList(Class c) {
        for (; c != null; c = c.getSuperclass()) {
            Method[] methods = c.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++)
                v.addElement(methods[i]);
        }
    }

    public Method[] getMethods() {
        Method[] returnValue = new Method[v.size()];
        v.copyInto(returnValue);
        return returnValue;
    }
}
