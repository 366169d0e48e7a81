/*
 * Prints a label for each of three bracket characters by switching on the char. Only '(' and '['
 * have their own cases, so '{' gets the default label.
 */
package examples;

public class CaseDemo {
    public static void main(String[] args) {
        CaseDemo c = new CaseDemo();
        c.run('[');
        c.run('(');
        c.run('{');
    }


    public  void run(char c) {

        // Each case ends in break; without it control would fall through into the next label's
        // println.
        switch (c) {
            case ('('):
                println(c + "=leftParen");
                break;

            case ('['):
                println(c + "=leftBracket");
                break;

            default:
                println(c + "=unknown symbol");
                break;
        }
    }

    public  void println(Object o) {
        System.out.println(o);
    }

}
