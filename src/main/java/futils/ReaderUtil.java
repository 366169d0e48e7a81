package futils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;

/**
 * Readers of files and of the console.
 */
public class ReaderUtil {

    /**
     * Shared, so that lines read ahead by one call stay for the next.
     */
    private static BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

    /**
     * Asks for a file in a dialog with this title, starting in the working folder. Returns null
     * when the dialog is cancelled or the file can't be opened.
     */
    public static BufferedReader getBufferedReader(String title) {
        JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
        chooser.setDialogTitle(title);
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
            return null;
        try {
            return new BufferedReader(new FileReader(chooser.getSelectedFile()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null at the end of the input, and when reading fails.
     */
    public static String readLine(BufferedReader br) {
        try {
            return br.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    public static void close(BufferedReader br) {
        try {
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the prompt and reads a number from the next line of standard input.
     */
    public static double getDouble(String prompt) {
        System.out.print(prompt);
        System.out.flush();
        return Double.parseDouble(readLine(console).trim());
    }
}
