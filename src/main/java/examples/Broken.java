/*
 * Holds a GetterSetter instance, created with each Broken, and an empty test method.
 */
package examples;

class Broken {
  GetterSetter gs = new GetterSetter();

  void test() {
  }
}
