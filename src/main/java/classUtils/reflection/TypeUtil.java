/*
 * Collects the classes an object's class refers to one step out: its superclass chain, the
 * interfaces those classes declare, and the reference types of their declared fields, method
 * returns and method parameters. Every step adds into allClasses, which keeps first-seen order and
 * holds no repeats. initAllFriends runs the steps in order, because the field, return and
 * parameter steps all work from the superclass chain found first. main shows the use for a Date.
 */
package classUtils.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Vector;

public class TypeUtil {

    private ReflectUtil ru;
    /**
     * Ordered set of every class found so far; contains compares with equals, so a class is stored
     * once.
     */
    private Vector allClasses = new Vector();

    /**
     * Skips any class already held, so adding Date, Object, Date keeps only Date and Object.
     */
    public void add(Class[] classes){
    	for(int i = 0;i < classes.length;i++){
    		if(! allClasses.contains(classes[i]))
    			allClasses.addElement(classes[i]);
    	}
    }

    /**
     * o must be non-null, because ReflectUtil takes its class from it.
     */
    public TypeUtil(Object o){
        ru = new ReflectUtil(o);
    }

    /**
     * The chain is found first; field types and return types come from that chain, and parameter
     * types from the chain's declared methods.
     */
    public void initAllFriends(){
    	Class[] thisLevel = addClassesAndInterfaces();
    	addFieldRefs(thisLevel);
    	Method[] thisMethodLevel = addReturnTypes(thisLevel);
    	addParameterTypes(thisMethodLevel);
    }

    public Class[] addClassesAndInterfaces(){
    	Class[] classLevel = initSuperClasses();
    	addInterfaces(classLevel);
    	return classLevel;
    }

    private void addInterfaces(Class [] classLevel){
    	add(ru.getSuperInterfaces(classLevel));
    }

    private void addParameterTypes(Method[] methodLevel){
    	add(getReferenceParameterTypes(methodLevel));
    }

    private Method[] addReturnTypes(Class[] classLevel){
    	Method[] methodLevel = getMethods(classLevel);
    	add(getReferenceReturnTypes(methodLevel));
    	return methodLevel;
    }

    private void addFieldRefs(Class[] classLevel){
    	add(getReferenceFieldTypes(classLevel));
    }

    private Class[] initSuperClasses(){
    	Class[] returnValue = ru.getSuperClasses();
    	add(returnValue);
    	return returnValue;
    }

    public Class[] getAllClasses(){
    	 Class[] returnValue = new Class[allClasses.size()];
    	 allClasses.copyInto(returnValue);
    	 return returnValue;
    }

    /**
     * Array types are not primitive and so are kept; for example, an int[] field adds int[], while
     * a plain int field adds nothing.
     */
    private Class[] getReferenceFieldTypes(Class[] classes){
    	Vector v = new Vector();
    	for(int i=0;i<classes.length;i++){
    		Field[] fields = new ReflectUtil(classes[i]).getFields();
    		for(int j=0;j<fields.length;j++){
    			Class type = fields[j].getType();
    			if(type.isPrimitive()) continue;
    			v.addElement(type);
    		}
    	}
        Class[] returnValue = new Class[v.size()];
    	v.copyInto(returnValue);
    	return returnValue;
    }

    /**
     * Declared methods of each class, in class order; inherited methods come in through the
     * superclasses in the array.
     */
    private Method[] getMethods(Class[] classes){
    	Vector v = new Vector();
    	for(int i=0;i<classes.length;i++){
    		Method[] methods = new ReflectUtil(classes[i]).getMethods();
    		for(int j=0;j<methods.length;j++){
    			v.addElement(methods[j]);
    		}
    	}
        Method[] returnValue = new Method[v.size()];
    	v.copyInto(returnValue);
    	return returnValue;
    }

    /**
     * void.class counts as primitive, so void methods add nothing, and duplicates are left for add
     * to drop.
     */
    private Class[] getReferenceReturnTypes(Method[] methods){
    	Vector v = new Vector();
    	for(int i=0;i<methods.length;i++){
    		Class returnType = methods[i].getReturnType();
    		if(returnType.isPrimitive()) continue;
    		v.addElement(returnType);
    	}
        Class[] returnValue = new Class[v.size()];
    	v.copyInto(returnValue);
    	return returnValue;
    }

    private Class[] getReferenceParameterTypes(Method[] methods){
    	Vector v = new Vector();
    	for(int i=0;i<methods.length;i++){
    		Class[] paramTypes = methods[i].getParameterTypes();
    		for(int j=0;j<paramTypes.length;j++){
    			if(paramTypes[j].isPrimitive()) continue;
    			v.addElement(paramTypes[j]);
    		}
    	}
        Class[] returnValue = new Class[v.size()];
    	v.copyInto(returnValue);
    	return returnValue;
    }


	public static void println(Class[] classes){
		for(int i=0;i<classes.length;i++)
			System.out.println(getTypeName(classes[i]));
	}

	private void removeDuplicates(Class[] classes){
	 for(int i=0;i<classes.length;i++)
	 	if(! allClasses.contains(classes[i]))
	 		allClasses.addElement(classes[i]);
	}

	/**
	 * Counts array levels down to the element class and adds one "[]" per level, so String[][]
	 * becomes "java.lang.String[][]" instead of the getName form.
	 */
	public static String getTypeName(Class c){
		if(! c.isArray()) return c.getName();
		Class thisClass = c;
		int numDimensions = 0;
		while(thisClass.isArray()){
			numDimensions++;
			thisClass = thisClass.getComponentType();
		}
		StringBuffer sb = new StringBuffer();
		sb.append(thisClass.getName());
		for(int i = 0;i < numDimensions;i++)
			sb.append("[]");
		return sb.toString();
	}
	public static void main(String[] args){
   	TypeUtil tu = new TypeUtil(new Date());
   	tu.initAllFriends();
   	 println(tu.getAllClasses());
	}

}
