package examples;

/**
 * The superclass of Human and Doggy. It adds nothing to Object.
 */
class Mammal2 {
}
