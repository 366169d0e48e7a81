/*
 * Checks the reflection helpers in two ways: by running their main methods through Output, which
 * returns what they print, and by calling them directly. The tests cover main-method filtering,
 * the order of method listings, related-type discovery, type-name formatting, and generated
 * delegate source, which must also compile. They also cover a Command tied to a button and a
 * dialog-driven command interpreter running on its own thread. In the interpreter test, each
 * Dialogs.answer call returns the text of the prompt it answers, and each prompt shows the result
 * of the command before it, so the answers must follow the order of the prompts.
 */
package classUtils.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.Test;
import support.Dialogs;
import support.Output;

public class ReflectionTest {

    @Test
    public void mainMethods() throws Exception {
        assertTrue(Output.ofMain("classUtils.reflection.ReflectUtil").contains(
                "so far so good!:public static void classUtils.reflection.ReflectUtil$SimpleClass.main(java.lang.String[])"));
    }

    /**
     * Each of these three methods named main misses part of the entry-point signature: the first
     * is not static, the second takes a String and returns int, and the third is not public and
     * takes an int array. The filter must reject all of them.
     */
    static class NotMains {
        public void main(String[] args) {}
        public static int main(String args) { return 0; }
        static void main(int[] args) {}
    }

    /**
     * Sub declares no main of its own, so any main found on it is inherited from SimpleClass. The
     * private method own is there to check that declared methods are listed before inherited ones.
     */
    static class Sub extends ReflectUtil.SimpleClass {
        private void own() {}
    }

    @Test
    public void theMainMethodFilterFindsInheritedMainsOnly() throws Exception {
        assertEquals(0, new ReflectUtil(new NotMains()).getMainMethods().length);
        // The only match expected is the static main that Sub inherits.
        Method[] inherited = new ReflectUtil(new Sub()).getMainMethods();
        assertEquals(1, inherited.length);
        List<String> all = new ArrayList<>();
        // The listing is expected to include declared methods, inherited ones and those from
        // Object, such as hashCode.
        for (Method method : new MethodList(Sub.class).getMethods())
            all.add(method.getName());
        assertTrue(all.contains("own") && all.contains("main") && all.contains("hashCode"));
        assertTrue(all.indexOf("own") < all.indexOf("main"));
    }

    @Test
    public void relatedTypes() throws Exception {
        List<String> types = Arrays.asList(Output.ofMain("classUtils.reflection.TypeUtil").split("\n"));
        assertTrue(types.containsAll(Arrays.asList("java.util.Date", "java.lang.Object", "java.io.Serializable",
                "java.lang.Comparable", "java.lang.String", "java.time.Instant")));
        // The related types must stop short of reflection types such as Constructor and Module.
        assertTrue(!types.contains("java.lang.reflect.Constructor") && !types.contains("java.lang.Module"));
        classUtils.putils.ClassList list = new classUtils.putils.ClassList();
        list.add(String.class);
        // ClassList counts only declared methods, which is the same count getDeclaredMethods gives
        // for String.
        assertEquals(String.class.getDeclaredMethods().length, list.getNumberOfMethods());
    }

    @Test
    public void classList() throws Exception {
        assertEquals("package java.lang\n", Output.ofMain("classUtils.putils.ClassList"));
    }

    @Test
    public void typeNames() {
        assertEquals("java.lang.String[][]", TypeUtil.getTypeName(String[][].class));
        assertEquals("int", TypeUtil.getTypeName(int.class));
        // A nested type is named with a dot rather than its binary dollar form, and the array
        // suffix is kept.
        assertEquals("java.util.Map.Entry[]", DelegateSynthesizer.getTypeName(java.util.Map.Entry[].class));
        assertEquals("JButton", DelegateSynthesizer.stripPackageName("javax.swing.JButton"));
    }

    @Test
    public void delegateSource() throws Exception {
        String source = Output.ofMain("classUtils.reflection.Proxy");
        // Each delegate object becomes a field named after its simple class name in lower case,
        // with its fully qualified type.
        assertTrue(source.contains("  javax.swing.JButton jbutton;\n  classUtils.reflection.Command command;\n"));
        assertTrue(source.contains("public void setText(java.lang.String string){jbutton.setText(string);}"));
        assertTrue(source.contains("public java.lang.String getText(){return jbutton.getText();}"));
        assertTrue(source.contains("public void execute(){command.execute();}"));
        // A static method is forwarded through its declaring class, here JComponent, not through
        // the field.
        assertTrue(source.contains("public java.util.Locale getDefaultLocale(){return javax.swing.JComponent.getDefaultLocale();}"));
        // getClass and wait are final in Object, so redeclaring them in the generated class would
        // not compile.
        assertTrue(!source.contains(" getClass()") && !source.contains(" wait("));
        DelegateSynthesizer point = new DelegateSynthesizer();
        point.add(new java.awt.Point(1, 2));
        point.process();
        // The parameter becomes point1 because point is already the field's name.
        assertTrue(point.getClassString().contains("void setLocation(java.awt.Point point1){point.setLocation(point1);}"));

        File folder = Files.createTempDirectory("proxy").toFile();
        File file = new File(folder, "Proxy.java");
        Files.writeString(file.toPath(), source);
        // The running class path is passed so that referenced types such as Command resolve, and a
        // status of 0 means the source compiled without errors.
        int status = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d",
                folder.getPath(), "-cp", System.getProperty("java.class.path"), file.getPath());
        assertEquals(0, status);
        assertTrue(new File(folder, "Proxy.class").exists());
    }

    @Test
    public void commandFollowsItsButton() throws Exception {
        JButton button = new JButton("ok");
        // The Command is not stored anywhere; building it must be enough to hook it to the button,
        // so that a click prints the button's text.
        new Command(button);
        assertEquals("ok\n", Output.of(button::doClick));
    }

    @Test
    public void commandInterpreter() throws Exception {
        // The interpreter blocks on modal dialogs, so it runs on its own thread while this thread
        // answers.
        Thread interpreter = new Thread(() -> new Proxy().startCommandLineInterpreter());
        interpreter.start();
        assertEquals("enter command:", Dialogs.answer("size"));
        assertEquals("size=0", Dialogs.answer("isEmpty"));
        assertEquals("isEmpty=true", Dialogs.answer("quit"));
        interpreter.join(5000);
        // The join waits at most five seconds, so a thread that is still alive afterwards means
        // quit did not end the loop.
        assertTrue(!interpreter.isAlive());

        // Cancel ends it too.
        Throwable[] failure = new Throwable[1];
        Thread cancelled = new Thread(() -> new Proxy().startCommandLineInterpreter());
        // Without this handler, an exception on the thread would only be printed; recording it
        // lets the test fail on it.
        cancelled.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        cancelled.start();
        JOptionPane pane = Dialogs.next();
        // setValue must run on the event thread, and it answers the dialog as if Cancel had been
        // pressed.
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
        cancelled.join(5000);
        assertTrue(!cancelled.isAlive());
        assertNull(failure[0]);
    }
}
