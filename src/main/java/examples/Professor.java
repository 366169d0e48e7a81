/*
 * Extends Human, and its main only prints a fixed greeting.
 */
package examples;

class Professor extends Human {
 public static void main(String[] args){
        System.out.println("Hello World!");
 }
}
