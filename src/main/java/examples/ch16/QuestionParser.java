/*
 * Reads text lines and echoes them to the console, and asks yes or no questions on a reader. main
 * takes a reader from ReaderUtil and passes it to toConsole, which reads to the end and closes it.
 */
package examples.ch16;

import futils.ReaderUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class QuestionParser
{
   public static void main(String[] arg)
   {
     BufferedReader br = ReaderUtil.getBufferedReader("select a test file");
     QuestionParser.toConsole(br);
     ReaderUtil.close(br);
   }

   private static void promptUserTest()
   {
     BufferedReader ir = new BufferedReader(new InputStreamReader(System.in));
     System.out.print(getUserAnswer("is java cool?", ir));
   }

   /**
    * Returns null both at end of input and when reading fails, so callers cannot tell the two
    * apart.
    */
   public static String getString(BufferedReader ir)
   {
     try {
       return ir.readLine();
     }
     catch(IOException ioe)
     {
       return null;
     }
   }

   public static boolean getUserAnswer(String s, BufferedReader ir)
   {
     System.out.print(s + ":"); // lets prompt user for answer
     String userAnswer = getString(ir);
     // Only an exact lowercase "t" counts as yes; "T", "true" or no answer give false.
     return "t".equals(userAnswer);
   }

   public static void readQuestion(String line)
   {
     System.out.println("question=" + line);
   }

   /**
    * Loops until ReaderUtil.readLine gives null, printing each line as is.
    */
   public static void toConsole(BufferedReader br)
   {
     String line = ReaderUtil.readLine(br);
     while ( line != null )
     {
       System.out.println(line);
       line = ReaderUtil.readLine(br);
     }
     ReaderUtil.close(br);
   }

}
