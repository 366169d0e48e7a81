/*
 * Drives the database browser's window as a user would, by finding its buttons and private fields,
 * clicking or filling them on the event thread, and then checking the dialogs it shows and the
 * rows that reach the database. Dialogs.close reads one message and dismisses that dialog. The
 * number and order of close calls must therefore match the dialogs the program shows, or a modal
 * dialog stays open and the next close reads the wrong message. scott checks the database through
 * a connection of its own. The tests that open data sources first point datasources.dir at a fresh
 * temporary folder, so each database is rebuilt from its script and edits from earlier runs never
 * carry over.
 */
package rdbms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import classUtils.gui.RunButton;
import org.junit.Test;
import sound.SoundTest;
import support.Dialogs;
import support.Output;

public class RdbmsUtilTest {

    /**
     * The browser under test; button, field, edit and grid all read it, so it must be set before
     * any of them runs.
     */
    RdbmsUtil util;

    @Test
    public void databaseBrowser() throws Exception {
        String folder = Files.createTempDirectory("datasources").toString();
        // Set before any Connect, since the driver reads this property on each open.
        System.setProperty("datasources.dir", folder);
        util = new RdbmsUtil();
        try {
            click("Query");
            // With nothing connected, Query answers with a dialog instead of querying.
            assertEquals("Database is not connected!!!", Dialogs.close());

            connect("Production", "tiger");
            assertEquals(Arrays.asList("BONUS", "DEPARTMENT", "EMPLOYEE", "SALARY"), tables());
            click("Delete");
            assertEquals("Please select a table to query data ", Dialogs.close());
            click("Query");
            assertEquals("Please select a table to query data ", Dialogs.close());

            this.<JList>field("tableList").setSelectedValue("EMPLOYEE", false);
            query();
            // Cells sit five to a row with the header row first, so cells 0 to 9 are the column
            // names followed by HOLLAND's row.
            assertEquals("EMPNO ENAME JOB HIREDATE DEPTNO 101 HOLLAND CLERK 2001-03-12 00:00:00 10 ", grid(0, 10));
            // Twenty-five cells in rows of five make five rows: the header and four employees.
            assertEquals(5 * 5, util.innerPanel.getComponentCount());

            // The cell index is row * 5 + column, so 1 * 5 + 2 = 7 is HOLLAND's JOB. edit returns
            // before the change is handled, so close waits for the dialog the change brings.
            edit(1 * 5 + 2, "TYPIST");
            assertEquals("old Value CLERK New Value TYPIST", Dialogs.close());
            click("Update");
            Dialogs.close();
            assertEquals("TYPIST", scott("SELECT JOB FROM EMPLOYEE WHERE EMPNO = 101"));
            // A count of 1 reads cell 7 alone, with no trailing space.
            assertEquals("TYPIST", grid(7, 1));

            // Cell 9 is DEPTNO and cell 8 is HIREDATE; each bad value brings two dialogs, and the
            // second is closed unread.
            edit(1 * 5 + 4, "x1");
            assertEquals("Invalid number format!!!", Dialogs.close());
            Dialogs.close();
            edit(1 * 5 + 3, "2001");
            assertTrue(Dialogs.close().startsWith("Invalid date format!!!"));
            Dialogs.close();
            // Update ran the first statement, and neither mistake queued one.
            Vector queued = field("updateStmtVector");
            assertEquals(0, queued.size());
            edit(1 * 5 + 3, "2002-04-01");
            Dialogs.close();
            // The where clause names every column's current value, including JOB as the TYPIST
            // already saved, and compares the date through trunc, so it matches the row only while
            // the grid agrees with the database.
            assertEquals("update  EMPLOYEE set HIREDATE = to_date('2002-04-01','YYYY-MM-DD') where  EMPNO = 101"
                    + " and ENAME = 'HOLLAND' and JOB = 'TYPIST' and trunc(HIREDATE) = to_date('2001-03-12',"
                    + "'YYYY-MM-DD') and DEPTNO = 10", queued.lastElement());
            click("Update");
            Dialogs.close();
            assertEquals("2002-04-01 00:00:00", scott("SELECT HIREDATE FROM EMPLOYEE WHERE EMPNO = 101"));

            // One Insert adds a row of five fields to newRow. After two inserts, the ten typed
            // values fill indexes 0 to 9, and PEREZ's empty date lands at index 8.
            click("Insert");
            assertEquals("0", util.newRow[0].getText());
            click("Insert");
            String[] typed = {"105", "NASH", "CLERK", "2020-05-01", "10", "106", "PEREZ", "DRIVER", "", "30"};
            // Filled on the event thread and waited for, so Save sees all ten values.
            SwingUtilities.invokeAndWait(() -> {
                for (int i = 0; i < typed.length; i++)
                    util.newRow[i].setText(typed[i]);
            });
            click("Save");
            Dialogs.close();
            // Both rows were saved, and a date typed without a time is stored as midnight.
            assertEquals("2", scott("SELECT COUNT(*) FROM EMPLOYEE WHERE EMPNO IN (105, 106)"));
            assertEquals("2020-05-01 00:00:00", scott("SELECT HIREDATE FROM EMPLOYEE WHERE EMPNO = 105"));

            // Row 6 is PEREZ, whose date is empty: the statements say "HIREDATE is null".
            edit(6 * 5 + 3, "2003-03-03");
            // An empty date reads back as null in the change message.
            assertEquals("old Value null New Value 2003-03-03", Dialogs.close());
            assertTrue(this.<Vector>field("updateStmtVector").lastElement().toString().endsWith(
                    "trunc(HIREDATE) is null and DEPTNO = 30"));
            // Pressing PEREZ's name cell (6 * 5 + 1) picks the row that Delete removes.
            press(util.innerPanel.getComponent(6 * 5 + 1));
            click("Delete");
            Dialogs.close();
            assertEquals("0", scott("SELECT COUNT(*) FROM EMPLOYEE WHERE EMPNO = 106"));
            // 6 * 5 cells remain: the header, the four first employees and NASH.
            assertEquals(6 * 5, util.innerPanel.getComponentCount());

            connect("Development", "tiger");
            assertEquals(Arrays.asList("BONUS", "DEPARTMENT", "EMPLOYEE", "SALARY"), tables());

            // invokeLater rather than connect, because the wrong password shows a modal dialog on
            // the event thread; invokeAndWait would not return until that dialog closed, and the
            // close that would end it runs only after.
            SwingUtilities.invokeLater(() -> connectNow("Production", "wrong"));
            assertTrue(Dialogs.close().startsWith("Invalid user name/password"));
            // The failed login leaves no connection, although Development was open before it.
            click("Query");
            assertEquals("Database is not connected!!!", Dialogs.close());
        } finally {
            // In finally, so a failed assertion does not leave the window open for the next test.
            util.dispose();
        }
    }

    @Test
    public void recordsBeginWithTheColumnNames() throws Exception {
        System.setProperty("datasources.dir", Files.createTempDirectory("datasources").toString());
        // Loading the driver class registers it with DriverManager through its static block.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        // The driver lowercases data source names, so PULSED here and pulsed in scott reach the
        // same database.
        try (Connection conn = DriverManager.getConnection("jdbc:odbc:PULSED", "scott", "tiger")) {
            MetaBeanFrame frame = new MetaBeanFrame();
            Vector records = frame.getRecords(frame.query(conn, "SELECT * FROM DEPARTMENT ORDER BY DEPTNO"));
            assertEquals(4, frame.getNumberofRows(records));
            // getRecords puts the column names first and then one String array per row, all values
            // as text.
            assertEquals(Arrays.asList("DEPTNO", "DNAME", "LOC"), Arrays.asList((String[]) records.get(0)));
            assertEquals(Arrays.asList("10", "ACCOUNTS", "LEEDS"), Arrays.asList((String[]) records.get(1)));
            assertEquals(3, frame.getColumnTypeNames(frame.getResultSetMetaData(frame.query(conn,
                    "SELECT * FROM DEPARTMENT"))).length);
        }
    }

    /**
     * ofProcess reads until the child JVM ends, so a program that Exit fails to end holds the test
     * until this timeout.
     */
    @Test(timeout = 60000)
    public void exitEndsTheProgram() throws Exception {
        String folder = Files.createTempDirectory("datasources").toString();
        assertTrue(Output.ofProcess("", ExitAfterConnect.class.getName(), folder).contains("Opened Connection"));
        // No folder is passed, because nothing is connected; "still running" appears only if the
        // JVM outlives its closed window for 20 seconds.
        assertTrue(!Output.ofProcess("", CloseBeforeConnect.class.getName()).contains("still running"));
    }

    /** Starts the browser as its main does and closes its window before any Connect. */
    public static class CloseBeforeConnect {
        public static void main(String[] args) throws Exception {
            RdbmsUtil.main(args);
            for (Frame frame : Frame.getFrames())
                frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            // Time for the window closing to end the JVM; reaching the print means it did not.
            Thread.sleep(20000);
            System.out.println("still running");
        }
    }

    /** Connects to Production and presses Exit, in a JVM of its own. */
    public static class ExitAfterConnect {
        public static void main(String[] args) throws Exception {
            System.setProperty("datasources.dir", args[0]);
            RdbmsUtilTest test = new RdbmsUtilTest();
            test.util = new RdbmsUtil();
            test.connect("Production", "tiger");
            test.click("Exit");
            Thread.sleep(30000);
        }
    }

    void connect(String database, String password) throws Exception {
        // Waits on the event thread, so the table list is filled when this returns; use it only
        // where Connect shows no dialog.
        SwingUtilities.invokeAndWait(() -> connectNow(database, password));
    }

    private void connectNow(String database, String password) {
        this.<JList>field("databaseList").setSelectedValue(database, false);
        this.<JTextField>field("tfPassword").setText(password);
        button("Connect").doClick();
    }

    /**
     * Query shows a dialog even when it succeeds, and this closes it.
     */
    private void query() throws Exception {
        click("Query");
        Dialogs.close();
    }

    /** Clicks the button later on the event thread, since what it does may wait in a dialog. */
    void click(String label) throws Exception {
        RunButton button = button(label);
        SwingUtilities.invokeLater(button::doClick);
        // Waits until the click has started. If the click opens a modal dialog, that dialog's
        // event loop runs this empty task, so click returns while the dialog is still waiting.
        SwingUtilities.invokeAndWait(() -> {});
    }

    private RunButton button(String label) {
        // Searches the whole content pane; the first button whose text equals the label wins, and
        // no match fails with the label as the message.
        for (RunButton button : SoundTest.find(util.getContentPane(), RunButton.class, new ArrayList<>()))
            if (button.getText().equals(label))
                return button;
        throw new AssertionError(label);
    }

    /**
     * Presses the cell first, then sets and fires the text later, because the action may stop in a
     * dialog that the caller must close.
     */
    private void edit(int cell, String text) throws Exception {
        JTextField field = (JTextField) util.innerPanel.getComponent(cell);
        press(field);
        SwingUtilities.invokeLater(() -> {
            field.setText(text);
            field.postActionEvent();
        });
    }

    private static void press(Component field) throws Exception {
        // A single press at (1, 1) with a click count of 1, dispatched straight to the component's
        // listeners.
        SwingUtilities.invokeAndWait(() -> field.dispatchEvent(
                new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
    }

    private List<String> tables() {
        JList list = field("tableList");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++)
            names.add((String) list.getModel().getElementAt(i));
        return names;
    }

    private String grid(int from, int count) {
        StringBuilder texts = new StringBuilder();
        for (int i = from; i < from + count; i++)
            texts.append(((JTextField) util.innerPanel.getComponent(i)).getText()).append(count > 1 ? " " : "");
        return texts.toString();
    }

    private static String scott(String sql) throws Exception {
        // Each call opens a new connection as scott and returns column 1 of the first row, so the
        // query must yield at least one row.
        try (Connection conn = DriverManager.getConnection("jdbc:odbc:pulsed", "scott", "tiger");
             ResultSet rs = conn.createStatement().executeQuery(sql)) {
            rs.next();
            return rs.getString(1);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) {
        try {
            Field field = RdbmsUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            // Reads RdbmsUtil's private field from util by name. The cast is unchecked, so a wrong
            // type fails at the caller's assignment, and an unknown name fails as an
            // AssertionError.
            return (T) field.get(util);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
