package classUtils.reflection;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.lang.model.SourceVersion;

/**
 * Writes the Java source of a class, Proxy, that holds each added object in a field named after
 * its class in lower case and delegates the public methods of those objects to them, one line a
 * method. Static methods are called through their class. Object's own methods are left out, and
 * a method already delegated to an earlier object is not delegated again.
 */
public class DelegateSynthesizer {
    private Vector objects = new Vector();
    private String classString = "";

    public void add(Object o) {
        objects.addElement(o);
    }

    public void process() {
        StringBuffer sb = new StringBuffer("public class Proxy");
        String interfaces = getInterfaces();
        if (interfaces.length() > 0)
            sb.append(" implements ").append(interfaces);
        sb.append(" {\n");
        for (int i = 0; i < objects.size(); i++)
            sb.append("  ").append(getTypeName(getClass(i))).append(" ").append(getVariable(i)).append(";\n");
        sb.append("\n  public Proxy(").append(getConstructorParameters()).append(") {\n");
        for (int i = 0; i < objects.size(); i++)
            sb.append("    this.").append(getVariable(i)).append(" = ").append(getVariable(i)).append(";\n");
        sb.append("  }\n");
        for (int i = 0; i < objects.size(); i++)
            sb.append(getMethodList(getDelegatedMethods(i), getVariable(i)));
        classString = sb.append("}\n").toString();
    }

    public String getClassString() {
        return classString;
    }

    public void print() {
        System.out.println(classString);
    }

    /**
     * The source of an interface, ProxyInterface, with a prototype for each delegated instance
     * method.
     */
    public String getInterface() {
        StringBuffer sb = new StringBuffer("public interface ProxyInterface {\n");
        for (int i = 0; i < objects.size(); i++)
            sb.append(getMethodPrototypes(getDelegatedMethods(i), getVariable(i)));
        return sb.append("}\n").toString();
    }

    /**
     * The interfaces of the added objects' classes and their superclasses, comma separated.
     */
    public String getInterfaces() {
        Vector names = new Vector();
        for (int i = 0; i < objects.size(); i++)
            for (Class c = getClass(i); c != null; c = c.getSuperclass()) {
                Class[] interfaces = c.getInterfaces();
                for (int j = 0; j < interfaces.length; j++)
                    if (Modifier.isPublic(interfaces[j].getModifiers())
                            && !names.contains(getTypeName(interfaces[j])))
                        names.addElement(getTypeName(interfaces[j]));
            }
        return join(names);
    }

    /**
     * One parameter for each added object, named as its field.
     */
    public String getConstructorParameters() {
        Vector parameters = new Vector();
        for (int i = 0; i < objects.size(); i++)
            parameters.addElement(getTypeName(getClass(i)) + " " + getVariable(i));
        return join(parameters);
    }

    /**
     * The delegating methods, a line each, for methods of the object in variable.
     */
    public String getMethodList(Method methods[], String variable) {
        StringBuffer sb = new StringBuffer("\n  // delegated to " + variable + "\n");
        for (int i = 0; i < methods.length; i++) {
            boolean isStatic = Modifier.isStatic(methods[i].getModifiers());
            sb.append("  ").append(getMethodDeclaration(methods[i],
                    isStatic ? getTypeName(methods[i].getDeclaringClass()) : variable)).append("\n");
        }
        return sb.toString();
    }

    /**
     * The prototypes of the instance methods of the object in variable, a line each.
     */
    public String getMethodPrototypes(Method methods[], String variable) {
        StringBuffer sb = new StringBuffer("\n  // methods of " + variable + "\n");
        for (int i = 0; i < methods.length; i++)
            if (!Modifier.isStatic(methods[i].getModifiers()))
                sb.append("  ").append(getMethodPrototype(methods[i], "public")).append(";\n");
        return sb.toString();
    }

    /**
     * A public method that calls method through className, a variable or a class, and returns
     * what it returns.
     */
    public String getMethodDeclaration(Method method, String className) {
        return new StringBuffer(getMethodPrototype(method, "public")).append("{")
                .append(isReturningVoid(method) ? "" : "return ").append(className).append(".")
                .append(method.getName()).append("(").append(join(getParameterNames(method)))
                .append(");}").toString();
    }

    public String getMethodPrototype(Method method, String modifier) {
        StringBuffer sb = new StringBuffer(modifier).append(" ").append(getReturnType(method))
                .append(" ").append(method.getName()).append("(").append(getParameters(method)).append(")");
        Class[] exceptions = method.getExceptionTypes();
        for (int i = 0; i < exceptions.length; i++)
            sb.append(i == 0 ? " throws " : ", ").append(getTypeName(exceptions[i]));
        return sb.toString();
    }

    public String getParameters(Method method) {
        Class[] types = method.getParameterTypes();
        Vector names = getParameterNames(method);
        Vector parameters = new Vector();
        for (int i = 0; i < types.length; i++)
            parameters.addElement(getTypeName(types[i]) + " " + names.elementAt(i));
        return join(parameters);
    }

    public static String getReturnType(Method method) {
        return getTypeName(method.getReturnType());
    }

    public static boolean isReturningVoid(Method method) {
        return method.getReturnType() == void.class;
    }

    /**
     * The name as source writes it: arrays as T[], and nested classes joined with a dot.
     */
    public static String getTypeName(Class c) {
        return TypeUtil.getTypeName(c).replace('$', '.');
    }

    public static boolean isPublic(Method method) {
        return Modifier.isPublic(method.getModifiers());
    }

    public static String stripPackageName(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private Class getClass(int i) {
        return objects.elementAt(i).getClass();
    }

    private String getVariable(int i) {
        return stripPackageName(getTypeName(getClass(i))).toLowerCase();
    }

    private boolean isVariable(String name) {
        for (int i = 0; i < objects.size(); i++)
            if (getVariable(i).equals(name))
                return true;
        return false;
    }

    /**
     * The public methods of object i that no earlier object gives and that Object does not
     * declare.
     */
    private Method[] getDelegatedMethods(int i) {
        Set signatures = new HashSet();
        Vector v = new Vector();
        for (int j = 0; j <= i; j++) {
            Method[] methods = getClass(j).getMethods();
            for (int k = 0; k < methods.length; k++)
                if (!methods[k].isBridge() && methods[k].getDeclaringClass() != Object.class
                        && signatures.add(getSignature(methods[k])) && j == i)
                    v.addElement(methods[k]);
        }
        Method[] returnValue = new Method[v.size()];
        v.copyInto(returnValue);
        return returnValue;
    }

    private static String getSignature(Method method) {
        Class[] types = method.getParameterTypes();
        StringBuffer sb = new StringBuffer(method.getName());
        for (int i = 0; i < types.length; i++)
            sb.append(",").append(getTypeName(types[i]));
        return sb.toString();
    }

    /**
     * Each parameter is named after its type in lower case (a primitive or a keyword by its first
     * letter, an array with an s), and numbered when the name is taken, by another parameter or by
     * a field, so that no parameter hides a field.
     */
    private Vector getParameterNames(Method method) {
        Class[] types = method.getParameterTypes();
        Vector names = new Vector();
        for (int i = 0; i < types.length; i++) {
            Class type = types[i];
            String suffix = "";
            for (; type.isArray(); type = type.getComponentType())
                suffix += "s";
            String name = stripPackageName(getTypeName(type)).toLowerCase();
            if (type.isPrimitive() || SourceVersion.isKeyword(name))
                name = name.substring(0, 1);
            name += suffix;
            String unique = name;
            for (int n = 1; names.contains(unique) || isVariable(unique); n++)
                unique = name + n;
            names.addElement(unique);
        }
        return names;
    }

    private static String join(Vector strings) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < strings.size(); i++)
            sb.append(i == 0 ? "" : ", ").append(strings.elementAt(i));
        return sb.toString();
    }
}
