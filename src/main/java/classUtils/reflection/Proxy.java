/*
 * Answers reflection queries through a ReflectUtil and builds generated source through a
 * DelegateSynthesizer, with each public method passing its call straight to one of the two. The
 * ReflectUtil is built from an empty Vector, so every reflection query here describes
 * java.util.Vector rather than the objects passed to add. The DelegateSynthesizer is one instance
 * kept for the life of this Proxy, so objects given to add stay in it for later process and
 * getClassString calls. main shows the order it uses: add each object, then process, then read the
 * generated class text.
 */
package classUtils.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JButton;

public class Proxy {
  /**
   * Set only in the constructor; the ReflectUtil(Object) overload is chosen for the Vector, so its
   * class is java.util.Vector and that Vector is the receiver for invoke.
   */
  ReflectUtil reflectutil;

  DelegateSynthesizer delegatesynthesizer = new DelegateSynthesizer();
  
  public Proxy () {
  	reflectutil = new ReflectUtil(new Vector());
  }

  /**
   * Adds a button and a Command wrapping that same button, runs process once both are added, and
   * prints the class string that results.
   */
  public static void main(String[] args) {
    Proxy proxy = new Proxy();

    JButton button = new JButton("ok");
    proxy.add(button);
    proxy.add(new Command(button));
    proxy.process();
    System.out.println(proxy.getClassString());
  }

	/**
	 * These three forward to ReflectUtil's static helpers and use no state of this Proxy.
	 */
	public void println(Object[] objects){ReflectUtil.println(objects);}

	public String toString(Object[] objects){return ReflectUtil.toString(objects);}

	public String getString(String string){return ReflectUtil.getString(string);}

	/**
	 * From here to startCommandLineInterpreter each call goes to reflectutil, so the results
	 * describe java.util.Vector and invoke runs against the empty Vector.
	 */
	public Constructor[] getConstructors(){return reflectutil.getConstructors();}

	public Field[] getFields(){return reflectutil.getFields();}

	public Method[] getMethods(){return reflectutil.getMethods();}

	public Method[] getAllMethods(){return reflectutil.getAllMethods();}

	public Class[] getClasses(){return reflectutil.getPublicClassMembers();}

	public String[] getReadMethodNames(){return reflectutil.getReadMethodNames();}

	public String[] getReadMethodNames(int n){return reflectutil.getReadMethodNames(n);}

	public String[] getWriteMethodNames(){return reflectutil.getWriteMethodNames();}

	public Method getMethod(String string){return reflectutil.getMethod(string);}

	public Object invoke(String string){return reflectutil.invoke(string);}

	public int getModifiers(Method method){return reflectutil.getModifiers(method);}

	public String getModifierString(Method method){return reflectutil.getModifierString(method);}

	public void printInfo(){reflectutil.printInfo();}

	public String getClassName(){return reflectutil.getClassName();}

	public String getName(Method method){return reflectutil.getName(method);}

	public String getInfoString(Method method){return reflectutil.getInfoString(method);}

	public void printInfo(Method method){reflectutil.printInfo(method);}

	public void startCommandLineInterpreter(){reflectutil.startCommandLineInterpreter();}

	/**
	 * Static DelegateSynthesizer helpers; their results depend only on the argument, never on the
	 * objects added.
	 */
	public String getReturnType(Method method){return DelegateSynthesizer.getReturnType(method);}

	public boolean isReturningVoid(Method method){return DelegateSynthesizer.isReturningVoid(method);}

	public String getTypeName(Class c){return DelegateSynthesizer.getTypeName(c);}

	public boolean isPublic(Method method){return DelegateSynthesizer.isPublic(method);}

	public String stripPackageName(String name){return DelegateSynthesizer.stripPackageName(name);}

	/**
	 * These forward to the shared delegatesynthesizer instance, so their output reflects every
	 * object added to this Proxy so far.
	 */
	public void process(){delegatesynthesizer.process();}

	public void add(Object object){delegatesynthesizer.add(object);}

	public String getInterface(){return delegatesynthesizer.getInterface();}

	public String getInterfaces(){return delegatesynthesizer.getInterfaces();}

	public String getConstructorParameters(){return delegatesynthesizer.getConstructorParameters();}

	public String getMethodList(Method methods[], String variable){return delegatesynthesizer.getMethodList(methods, variable);}

	public String getMethodPrototypes(Method methods[], String variable){return delegatesynthesizer.getMethodPrototypes(methods, variable);}

	public String getMethodDeclaration(Method method, String className){return delegatesynthesizer.getMethodDeclaration(method, className);}

	public String getMethodPrototype(Method method, String modifier){return delegatesynthesizer.getMethodPrototype(method, modifier);}

	public String getParameters(Method method){return delegatesynthesizer.getParameters(method);}

	public String getClassString(){return delegatesynthesizer.getClassString();}

	public void print(){delegatesynthesizer.print();}

}
