/*
 * Exercises the examples package. Console programs run either in process through Output.ofMain or
 * in a separate process that is fed the given input through Output.ofProcess. Swing frames are
 * checked for repainting, a bean's icons and property events are read, a question file is chosen
 * in a file dialog, observed sliders are moved, and a maze solver is run. Tests that open windows
 * dispose of them in finally blocks, so a failed assertion leaves no frame behind. Programs that
 * open dialogs run on their own thread while the test finds and answers the dialog through
 * Dialogs.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import examples.bean.Bean1;
import examples.ch16.QuestionParser;
import examples.maze.MazeUtility;
import examples.observables.TripletPanel;
import gui.run.RunSlider;
import org.junit.Test;
import sound.SoundTest;
import support.Dialogs;
import support.Output;

public class ExamplesTest {

    @Test
    public void operatorDemos() throws Exception {
        assertTrue(Output.ofMain("examples.Chapter3Ops").contains("x * (y + z)the result is 12"));
        assertTrue(Output.ofMain("examples.Operations").contains("(x * y) + z the result is 9"));
        assertTrue(Output.ofMain("examples.LogicalOperators").contains("true\ttrue\ttrue\ttrue\tfalse"));
        assertTrue(Output.ofMain("examples.DisplayString").contains("number1>> 8 \t          = 11\n"));
        assertTrue(Output.ofMain("examples.IntegerTest").startsWith("hello world\nffff\n"));
        assertTrue(Output.ofMain("examples.FpError").startsWith("1.4E-45 3.4028235E38"));
        assertTrue(Output.ofMain("examples.ConditionalDemo").contains("x,y=20,10 max=20 min=10"));
        assertTrue(Output.ofMain("examples.CaseDemo").contains("{=unknown symbol"));
        assertTrue(Output.ofMain("examples.LoanPayment").contains("payment is: 352.27"));
    }

    @Test
    public void threads() throws Exception {
        // The threads run in a separate process and their interleaving is not fixed, so only the
        // presence of each expected line is checked, not its order.
        String counted = Output.ofProcess("", "examples.CounterThread");
        for (int thread = 0; thread < 3; thread++)
            for (int i = 0; i <= 10; i++)
                assertTrue(counted.contains("Thread " + thread + " : " + i + "\n"));

        String run = Output.ofProcess("", "examples.CounterExample");
        // The count must reach exactly 100: every value from 1 to 100 appears and 101 never does.
        for (int i = 1; i <= 100; i++)
            assertTrue(run.contains("count=" + i + "\n"));
        assertTrue(!run.contains("count=101"));
    }

    @Test
    public void paintedFrames() throws Exception {
        ClockFrame clock = new ClockFrame();
        CustomerTestFrame customers = new CustomerTestFrame();
        customers.init();
        // The private static counter m is read by reflection, and getInt(null) works because the
        // field is static.
        Field count = CustomerTestFrame.class.getDeclaredField("m");
        count.setAccessible(true);
        try {
            // Waits long enough for repaints, samples the clock's x and the count, then waits
            // again; both values must have changed by the second check.
            Thread.sleep(1500);
            int x = clock.x;
            int m = count.getInt(null);
            Thread.sleep(1500);
            assertTrue(clock.isShowing() && customers.isShowing());
            assertTrue("the date moves", clock.x != x);
            assertTrue("the count rises", count.getInt(null) > m);
        } finally {
            clock.dispose();
            customers.dispose();
        }
    }

    @Test
    public void vectorOfCustomers() throws Exception {
        // A null argument is expected to print the greeting, then the three names, then the
        // exception, whose toString is its class name followed by its message.
        assertEquals("Hello World!\nTom\nDick\nHarry\nexamples.RuntimeExceptionExample: Hello World!\n",
                Output.of(() -> CustomerTestFrame.exceptionalExample(null)));
    }

    @Test
    public void greetings() throws Exception {
        assertEquals("Hello World!\n", Output.ofMain("examples.Doggy"));
        assertEquals("Hello World!\n", Output.ofMain("examples.Human"));
        assertEquals("Hello World!\n", Output.ofMain("examples.Professor"));
    }

    @Test
    public void compute() throws Exception {
        // The prompts print without newlines. With inputs 7 and 2, each operation is printed as
        // result=left op right, and the last line is expected to read false=b.
        assertEquals("Enter a: Enter b: 9.0=7.0+2.0\n5.0=7.0-2.0\n14.0=7.0*2.0\n3.5=7.0/2.0\n1.0=7.0%2.0\nfalse=b\n",
                Output.ofProcess("7\n2\n", "examples.Compute"));
        String byZero = Output.ofProcess("7\n0\n", "examples.Compute");
        // Floating-point division by zero gives Infinity and the remainder gives NaN, and no
        // exception is thrown.
        assertTrue(byZero.contains("Infinity=7.0/0.0\nNaN=7.0%0.0\n"));
    }

    @Test
    public void exec() throws Exception {
        assertEquals("exit value was non-zero\n", Output.ofMain("examples.ExecDemo"));
    }

    @Test
    public void fileReader() throws Exception {
        // foo.txt is resolved against the working directory and must be absent for the first run.
        File foo = new File("foo.txt");
        assertTrue(Output.ofMain("examples.FileExample").contains("java.io.FileNotFoundException: foo.txt"));
        // Creates an empty file so the reader can open it; it is deleted afterwards even if the
        // check fails.
        new FileWriter(foo).close();
        try {
            // A successful open prints the reader's default toString, which starts with its class
            // name and "@".
            assertTrue(Output.ofMain("examples.FileExample").startsWith("java.io.FileReader@"));
        } finally {
            foo.delete();
        }
    }

    @Test
    public void innerClasses() throws Exception {
        assertEquals("hello from Inner class!\n", Output.ofMain("examples.Outer"));
        assertEquals("inner x= 20\nouter x= 10\n", Output.ofMain("examples.OuterThis"));
        assertEquals("a=10\n", Output.ofMain("examples.inner.A"));
        assertEquals("Tom\n", Output.ofMain("examples.inner.Inner"));
    }

    @Test
    public void beanIcons() throws Exception {
        // Introspector finds the bean's BeanInfo, which must supply icons 16 and 32 pixels in
        // size.
        BeanInfo info = Introspector.getBeanInfo(Bean1.class);
        Image small = info.getIcon(BeanInfo.ICON_COLOR_16x16);
        Image large = info.getIcon(BeanInfo.ICON_COLOR_32x32);
        assertEquals(16, new ImageIcon(small).getIconWidth());
        assertEquals(32, new ImageIcon(large).getIconHeight());

        List<PropertyChangeEvent> changes = new ArrayList<>();
        Bean1 bean = new Bean1();
        bean.addPropertyChangeListener(changes::add);
        bean.setTitle("Bean2");
        // Setting the same title a second time fires no event, because the old and new values are
        // equal.
        bean.setTitle("Bean2");
        assertEquals(1, changes.size());
        assertEquals("Title", changes.get(0).getPropertyName());
        // The event's old value is the bean's initial title.
        assertEquals("Bean1", changes.get(0).getOldValue());
    }

    @Test
    public void questionFile() throws Exception {
        File questions = File.createTempFile("questions", ".txt");
        try (FileWriter writer = new FileWriter(questions)) {
            writer.write("true java is cool\nfalse fortran is cool\n");
        }
        // The program prints while running on its own thread, so the join must happen inside the
        // captured block for its output to be collected.
        String out = Output.of(() -> {
            Thread program = new Thread(() -> QuestionParser.main(new String[0]));
            program.start();
            // Waits for the dialog that holds a JFileChooser, which is the first component of the
            // dialog's content pane.
            JDialog dialog = Dialogs.showing(JFileChooser.class);
            assertEquals("select a test file", dialog.getTitle());
            JFileChooser chooser = (JFileChooser) dialog.getContentPane().getComponent(0);
            // Selecting and approving the file must happen on the event thread.
            SwingUtilities.invokeAndWait(() -> {
                chooser.setSelectedFile(questions);
                chooser.approveSelection();
            });
            program.join(5000);
        });
        questions.delete();
        // The program is expected to echo each line of the chosen file unchanged.
        assertEquals("true java is cool\nfalse fortran is cool\n", out);
        // At the end of the input there is no answer, which is no yes.
        assertFalse(QuestionParser.getUserAnswer("is java cool?", new BufferedReader(new StringReader(""))));
    }

    @Test
    public void observedPoint() throws Exception {
        JFrame frame = TripletPanel.getTripletFrame();
        try {
            // Collects every RunSlider inside the frame into the given list.
            List<RunSlider> sliders = SoundTest.find(frame, RunSlider.class, new ArrayList<>());
            assertEquals(3, sliders.size());
            // Moving the middle slider to 70 changes only the second coordinate, and the observer
            // prints the new point.
            assertTrue(Output.of(() -> sliders.get(1).setValue(70)).contains("got points! d1,d2,d3=0.0,70.0,0.0\n"));
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void maze() throws Exception {
        // Random inner walls can cut the wall follower off from the exit: it then stops, so
        // another maze is tried.
        String out = "";
        for (int tries = 0; !out.contains("I am done!") && tries < 10; tries++)
            out = Output.ofMain("examples.maze.MazeGenerator");
        assertTrue(out.contains("I am done!"));
        String[] solved = out.substring(out.indexOf("I am done!")).split("\n");
        assertEquals("####################", solved[1]);
        assertEquals("####################", solved[20]);
        assertTrue(solved[2].contains("X") && solved[19].endsWith("E#"));
    }

    /**
     * The timeout fails the test if solve never returns. In this maze the exit at row 3 is
     * surrounded by walls on all four sides, so S can never reach it.
     */
    @Test(timeout = 10000)
    public void mazeWithTheExitWalledOffEnds() throws Exception {
        // setMazeString sets the maze that the next call to solve works on.
        MazeUtility.setMazeString(new String[] {"#####", "#S..#", "#.###", "#.#E#", "#####"});
        assertFalse(Output.of(MazeUtility::solve).contains("I am done!"));
    }
}
