package examples;

/**
 * An unchecked exception; printed, it shows its class name and message.
 */
class RuntimeExceptionExample extends RuntimeException {

  RuntimeExceptionExample(String message){
    super(message);
  }
}
