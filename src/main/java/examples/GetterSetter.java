/*
 * Holds a salary set to 40000 by an instance initializer; it can be read publicly but set only
 * inside the class.
 */
package examples;

public class GetterSetter {
  private float salary;

  {
    salary = 40000;
  }

  public float getSalary(){
    return salary;
  }

  private void setSalary(float newSalary){
    salary = newSalary;
  }

}
