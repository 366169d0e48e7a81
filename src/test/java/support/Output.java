package support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a program, or a block of code, and gives back what it printed.
 */
public class Output {

    public interface Block {
        void run() throws Exception;
    }

    /** Standard output and error of the block, caught in this JVM. */
    public static synchronized String of(Block block) throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream catcher = new PrintStream(buffer, true);
        System.setOut(catcher);
        System.setErr(catcher);
        try {
            block.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    /** What the class's main prints, run in this JVM. */
    public static String ofMain(String className, String... args) throws Exception {
        Method main = Class.forName(className).getDeclaredMethod("main", String[].class);
        main.setAccessible(true);
        return of(() -> main.invoke(null, (Object) args));
    }

    /** What the class's main prints in a JVM of its own, given input on standard input. */
    public static String ofProcess(String input, String className, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), className));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return printed;
    }
}
