/*
 * Extends Mammal2, and its main only prints a fixed greeting.
 */
package examples;

class Doggy extends Mammal2 {
 public static void main(String[] args){
  System.out.println("Hello World!");
 }

}
