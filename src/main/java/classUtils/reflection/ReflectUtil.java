/*
 * Holds one target class and answers reflection queries about it: its declared constructors,
 * fields and methods, its superclass chain and interfaces, and its public member classes. It also
 * picks accessor names by their get, is or set prefix and finds methods shaped like a Java entry
 * point. With an instance it can invoke public zero-argument methods by name, either directly or
 * from a dialog loop that feeds each result into the next prompt. Several queries also print to
 * standard output while they compute.
 */
package classUtils.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;

/**
 * Reflection helper fixed to one class, chosen at construction: a given class, or the runtime
 * class of a given object.
 */
public class ReflectUtil {

    /**
     * The class every query inspects; it never changes after construction.
     */
    private Class c;
    /**
     * Receiver for invoke; it stays null when built from a Class, so only static methods can be
     * invoked then.
     */
    private Object o;
    /**
     * Built from c once, in each constructor, and used only by getAllMethods.
     */
    private MethodList ml;

/**
 * Runs getMainMethods on SimpleClass, whose single main passes every check, so both diagnostic
 * lines are printed once.
 */
public static void main( String[] args){
   	SimpleClass sc = new SimpleClass();
   	ReflectUtil ru = new ReflectUtil(sc);
   	ru.getMainMethods();
}

      public static class SimpleClass {
        public static void main(String[] args){
        	System.out.println("good bye world");
        }
      }

static class Foo extends JEditorPane implements Runnable {
	public void run(){}
}

    /**
     * o must be non-null, because getClass is called on it at once.
     */
    public ReflectUtil(Object o){
        c = o.getClass();
        this.o = o;
        ml = new MethodList(c);
    }

    /**
     * Reflects on c itself; o stays null.
     */
    public ReflectUtil(Class c){
        this.c = c;
        ml = new MethodList(c);
    }

    /**
     * The getDeclared calls return members declared by c itself, private ones included and
     * inherited ones excluded.
     */
    public Constructor[] getConstructors(){
      return c.getDeclaredConstructors();

    }
    public Field[] getFields(){
      return c.getDeclaredFields();
    }

    public Method[] getMethods(){
      return c.getDeclaredMethods();
    }

    public Method[] getAllMethods(){
   		return ml.getMethods();
    }

    /**
     * A method is kept only if it is named main, returns void, has "public" and "static" in its
     * toString text and takes one String[] parameter, which is compared with the class of a sample
     * String array. For example, public static void main(String[]) passes, but a main(String) is
     * skipped at the parameter check.
     */
    public Method[] getMainMethods(){
    	Method[] allMethods = getAllMethods();

    	Vector v = new Vector();
    	for(int i = 0; i < allMethods.length;i++){
	    	Method method = allMethods[i]; /*get each method*/
	    	if(! method.getName().equals("main"))
	    		continue;
    		if (! method.getReturnType().toString().equals("void"))
    			continue;
    		String methodString = method.toString();
    		if(-1 == methodString.indexOf("public")) continue;
    		if(-1 == methodString.indexOf("static")) continue;

    		Class[] paramTypes= method.getParameterTypes();

    		if (paramTypes.length != 1) /* Does it require exactly one argument*/
    			continue;
    		Class firstParam = paramTypes[0];
    		System.out.println("firstParam=" + firstParam);

    		String[] sample = {"hi", "there"};
    		Class stringArrayClass = sample.getClass();
    		if (! firstParam.equals(stringArrayClass))
    			continue;
    		System.out.println("so far so good!:" + method);
    		v.addElement(method);

	    }
	    Method[] returnValue = new Method[v.size()];
	    v.copyInto(returnValue);
	    return returnValue;
    }

    /**
     * Walks getSuperclass until null, so the result starts with c and ends with Object; for Date
     * it is Date then Object, and for an interface only c itself.
     */
    public Class[] getSuperClasses(){
        Class nextClass = c;
        Vector v = new Vector();
        v.addElement(c);
        while ( (nextClass = nextClass.getSuperclass() ) != null)
          v.addElement(nextClass);
        Class[] returnValue = new Class[v.size()];
        v.copyInto(returnValue);
        return returnValue;
    }

    /**
     * Concatenates the interfaces each class declares directly, in input order; interfaces of
     * those interfaces are not followed and repeats are kept.
     */
    public Class[] getSuperInterfaces(Class[] classes){
    	Vector v = new Vector();
    	for(int i = 0;i < classes.length;i++){
    		Class[] superInterfaces = getSuperInterfaces(classes[i]);
    		for(int j=0;j< superInterfaces.length;j++)
    			v.addElement(superInterfaces[j]);
    	}
        Class[] returnValue = new Class[v.size()];
        v.copyInto(returnValue);
        return returnValue;
    }

    public static Class[] getSuperInterfaces(Class thisClass){
    	return thisClass.getInterfaces();
    }

    /**
     * getClasses gives the public member classes and interfaces, inherited ones included.
     */
    public Class[] getPublicClassMembers(){
      return c.getClasses();
    }

    /**
     * A prefix test alone decides a match, so a method with parameters, such as getX(int), still
     * counts as a read method, and each name found is also printed.
     */
    public String[] getReadMethodNames(){
      Method[] mtds = getMethods();
      Vector v = new Vector();
      for(int i=0;i<mtds.length;i++){
      	String name = getName(mtds[i]);
         if(! ( name.startsWith("get") || name.startsWith("is") ) )
         	continue;
         v.addElement(name);
         System.out.println(name);
      }
      String[] returnValue = new String[v.size()];
      v.copyInto(returnValue);
      return returnValue;
    }

    /**
     * Works like the no-argument form but uses only the declared methods with exactly i
     * parameters, and prints nothing.
     */
    public String[] getReadMethodNames(int i){
    	return getReadMethodNames(getMethodsWithNArgs(i));
    }

    private String[] getReadMethodNames(Method[] mtds){

      Vector v = new Vector();
      for(int i=0;i<mtds.length;i++){
      	String name = getName(mtds[i]);
         if(! ( name.startsWith("get") || name.startsWith("is") ) )
         	continue;
         v.addElement(name);
      }
      String[] returnValue = new String[v.size()];
      v.copyInto(returnValue);
      return returnValue;
    }

    public String[] getWriteMethodNames(){
      return getWriteMethodNames(getMethods());
    }

    /**
     * Any input method whose name starts with "set" is kept, whatever its parameters, and each
     * kept name is printed.
     */
    public String[] getWriteMethodNames(Method[] mtds){

      Vector v = new Vector();
      for(int i=0;i<mtds.length;i++){
      	String name = getName(mtds[i]);
         if(! name.startsWith("set")) continue;
         v.addElement(name);
         System.out.println(name);
      }
      String[] returnValue = new String[v.size()];
      for(int i=0;i<returnValue.length;i++)
   	  	   returnValue[i] = (String)v.elementAt(i);

      return returnValue;
    }


    /**
     * Class.getMethod with no parameter types finds only a public method taking no arguments,
     * inherited ones included; when none exists the exception is printed and null is returned.
     */
    public Method getMethod(String name){
      Method m = null;
      try{
      m = c.getMethod(name);
      }catch(NoSuchMethodException e){System.out.println(e);}
      return m;
    }

    /**
     * A null from getMethod makes m.invoke throw NullPointerException, which reaches the caller.
     * When o is null only a static method can run. Invocation and access failures are printed, and
     * null is returned.
     */
    public Object invoke(String name){
      Method m = getMethod(name);
      Object o = null;
      try{
      o = m.invoke(this.o,null);
      }
      catch(InvocationTargetException e){ e.printStackTrace();}
      catch(IllegalAccessException e){ e.printStackTrace();}
      return o;
    }

    public int getModifiers(Method m){
      return m.getModifiers();
    }

    /**
     * Turns the modifier bits into their keywords, e.g. "public static" for a static public
     * method.
     */
    public String getModifierString(Method m){
      return Modifier.toString( getModifiers(m) );
    }


    public static void println(Object[] x){
      for(int i=0;i<x.length;i++)
        System.out.println(x[i]);
    }

    /**
     * Each element is written out and followed by a newline, so an empty array gives an empty
     * string.
     */
    public static String toString(Object[] x){
      String s = "";
      for(int i=0;i<x.length;i++)
        s = new StringBuffer(s).append(x[i]).append("\n").toString();
      return s;
    }

    /**
     * getReadMethodNames and getWriteMethodNames print each name themselves, so those names appear
     * twice in this output.
     */
    public void printInfo(){
      System.out.println("Info on class " + getClassName());
      System.out.println("Constructors:");
      println(getConstructors());
      System.out.println("Fields:");
      println(getFields());
      System.out.println("Methods:");
      println(getMethods());
      System.out.println("Methods with 0 arguments");
      println(getMethodsWithNArgs(0));
      System.out.println("read methods");
      println(getReadMethodNames());
      System.out.println("write methods");
      println(getWriteMethodNames());
      System.out.println("Classes");
      println(getPublicClassMembers());

    }

    public String getClassName(){
      return c.getName();
    }

    /**
     * Matches on the parameter count of the declared methods only, keeping their order.
     */
    Method[] getMethodsWithNArgs(int i){
    	Method[] mtds = getMethods();
    	Vector v = new Vector();

	    for(int j = 0; j < mtds.length; j++){
	    	int numArgs = mtds[j].getParameterTypes().length;
	    	if(numArgs  != i) continue;
	    	v.addElement(mtds[j]);
	    }
	    Method[] returnValue = new Method[v.size()];
	    v.copyInto(returnValue);

    	return returnValue;
    }

    public String getName(Method m){
    	return m.getName();
    }

    /**
     * Builds a multi-line report of name, modifiers, return type, and parameter types with one per
     * line.
     */
    public String getInfoString(Method m){
    	return new StringBuffer("for method ").
    		append(m.getName()).
    		append("\n").
    		append("The modifier = ").
    		append(getModifierString(m)).
    		append("\n").
    		append("The return type =").
    		append(m.getReturnType().getName()).
    		append("\n").
    		append(" The arguments for this method are ").
    		append(ReflectUtil.toString(m.getParameterTypes())).
    		toString();
    }

    public void printInfo(Method m){
			System.out.println(getInfoString(m));
    }

    /**
     * Each input is invoked as a zero-argument method, and the next prompt shows "command=result".
     * Any exception becomes the prompt text. Input starting with "quit", or Cancel, ends the loop.
     */
    public void startCommandLineInterpreter(){
      String nextPromptString = "enter command:";
      String command = null;
      // getString returns null when the dialog is cancelled, which ends the loop.
      for(;(command=getString(nextPromptString)) != null && !command.startsWith("quit");){
        try{
          // A method not found gives a NullPointerException from invoke, and its text becomes the
          // next prompt; a null result is shown as "null".
          nextPromptString = command + "=" + invoke(command);
          }catch(Exception e){nextPromptString = e.toString();}
      }
    }

    public static String getString(String s){
      return JOptionPane.showInputDialog(s);
    }
    public Class getC(){ return c;}

}
