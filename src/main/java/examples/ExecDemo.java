/*
 * Runs an external command through Runtime.exec, collects each line it writes to standard output
 * into an array, and prints those lines. The output is read to end of stream before the code waits
 * for the process. A non-zero exit value is only reported on standard error.
 */
package examples;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ExecDemo {

  public static String[] runCommand(String command) throws IOException {
    ArrayList stringList;
    stringList = new ArrayList();
    Process process;
    String line;
    process = Runtime.getRuntime().exec(command);

    InputStream in = process.getInputStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));

    // readLine returns null only at end of stream, which comes when the child closes its output,
    // usually on exit.
    while ((line = reader.readLine()) != null) {
      stringList.add(line);
    }

    try {
      // waitFor blocks until the process ends; an interruption is reported and execution
      // continues.
      process.waitFor();
    } catch (InterruptedException e) {
      System.err.println("process was interrupted");
    }

    if (process.exitValue() != 0) {
      System.err.println("exit value was non-zero");
    }

    reader.close();

    // The raw ArrayList has no element type, so it is copied into a typed String array. A
    // zero-length argument makes toArray allocate one of the right size.
    return (String[]) stringList.toArray(new String[0]);
  }

  public static void main(String[] argv) throws IOException {
    try {
      String[] results = runCommand("test");
      for (int i = 0; i < results.length; i++) {
        System.out.println(results[i]);
      }
    } catch (IOException exc) {
      System.err.println(exc);
    }
  }
}       // public class ExecDemo
