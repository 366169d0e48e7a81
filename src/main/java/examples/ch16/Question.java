/*
 * Splits a line at its first space into a boolean answer and the question text, and prints a few
 * samples.
 */
package examples.ch16;

class Question
{
	boolean answer = true;
    String question = null;
    
    public static void test()
    {
    	System.out.println(new Question("TRUE java is cool"));
    	System.out.println(new Question("false fortran is cool"));
    	System.out.println(new Question("wdlifjewoij java is cool"));
    	System.out.println(new Question("true 4+4=8"));
    }
    
    /**
     * s must contain a space, or substring(0, -1) throws; the question keeps that leading space.
     * Boolean is true only for "true" in any case, so "TRUE" gives true and "wdlifjewoij" gives
     * false.
     */
    Question(String s)
    {
    	int i = s.indexOf(' ');
    	String token = s.substring(0, i);
        question = s.substring(i);
        answer =  new Boolean(token).booleanValue();
    }
    
   
    
    public String toString()
    {
    	return question + ":" + answer;
    }
    
}
