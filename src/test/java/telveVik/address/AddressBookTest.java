/*
 * Checks the address book programs against the rows their data source scripts load. It covers the
 * AWT frame's navigation and index buttons, what the cached and metadata mains print, and
 * AddressRecord's column mapping and sort. One fresh datasources folder is set for the whole class
 * before any connection opens, so each database starts from its script.
 */
package telveVik.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import support.Output;

public class AddressBookTest {

    @BeforeClass
    public static void freshDataSources() throws Exception {
        System.setProperty("datasources.dir", Files.createTempDirectory("datasources").toString());
    }

    @Test
    public void addressHub() throws Exception {
        AddressHub hub = new AddressHub();
        // init runs inside Output.of, so what it prints is caught; the frame it opens is hub.abf.
        Output.of(hub::init);
        AddressBookFrame frame = hub.abf;
        try {
            assertTrue(frame.isShowing());
            assertShows(frame, "Kenji Abe", "4 Cedar Court\nAustin TX 73301 USA", "Lends books", "555-0111");
            NavigationPanel buttons = frame.tbp.np;
            // Next moves from Abe to Iversen. Previous twice then wraps from Abe to Zimmer, and
            // next from Zimmer wraps back to Abe.
            press(buttons.nb);
            assertEquals("Samuel Iversen", frame.nameField.getText());
            press(buttons.pb);
            press(buttons.pb);
            assertShows(frame, "Ruth Zimmer", "77 Mill Street\nDayton OH 45402 USA", "Birthday in May", "555-0121");
            press(buttons.nb);
            assertEquals("Kenji Abe", frame.nameField.getText());

            // The index frame lists the names by last name: Abe, Iversen, Kowalski, Ortega and
            // Zimmer.
            press(buttons.ib);
            IndexFrame index = null;
            for (Window window : Window.getWindows())
                if (window instanceof IndexFrame && window.isShowing())
                    index = (IndexFrame) window;
            StringBuilder names = new StringBuilder();
            for (Label label : index.labelList)
                names.append(label.getText()).append(", ");
            assertEquals("Kenji Abe, Samuel Iversen, Alice Kowalski, Maria Ortega, Ruth Zimmer, ", names.toString());
            index.dispose();
        } finally {
            frame.dispose();
        }
    }

    private static void press(Button button) {
        // Sends the action straight to the button with its label as the command, without any mouse
        // event.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    private static void assertShows(AddressBookFrame frame, String name, String address, String notes, String phone) {
        assertEquals(name, frame.nameField.getText());
        // ap.t0 shows the street, then a newline and the city, state, zip and country; ap.t1 shows
        // the notes and tfp.t0 the first phone.
        assertEquals(address, frame.ap.t0.getText());
        assertEquals(notes, frame.ap.t1.getText());
        assertEquals(phone, frame.tbp.tfp.t0.getText());
    }

    @Test
    public void cachedRecords() throws Exception {
        // Printed in stored order, with Ortega first, unlike the sorted index.
        assertEquals("Name:Ortega\nName:Abe\nName:Zimmer\nName:Iversen\nName:Kowalski\n",
                Output.ofMain("telveVik.address.CachedDatabase"));
    }

    @Test
    public void dataSourceInfo() throws Exception {
        String info = Output.ofMain("telveVik.address.SimpleSelect");
        // SimpleSelect prints the H2 metadata and table names and must print no SQLException.
        assertTrue(info.startsWith("The database product name is:H2\n"));
        assertTrue(info.contains("Non SL92 keywords:\n"));
        assertTrue(info.contains("ADDRESSES,AUTHORS,"));
        assertTrue(!info.contains("SQLException"));
    }

    @Test
    public void emptyForm() throws Exception {
        // A frame built without the hub shows placeholder text.
        AddressBookFrame frame = new AddressBookFrame();
        frame.init();
        try {
            assertTrue(frame.isShowing());
            assertEquals("Name Field", frame.nameField.getText());
            assertEquals("555-555-0101 fax", frame.tbp.tfp.t1.getText());
            assertEquals("Notes on John", frame.ap.t1.getText());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void recordColumns() {
        AddressRecord record = record("Ada", "Byron");
        assertEquals("Ada Byron", record.getName());
        assertEquals("Byron", record.getLastName());
        // getAddress1 joins street, city, state, zip and country, so "1 Street\nCity ST 00001
        // Land".
        assertEquals("1 Street\nCity ST 00001 Land", record.getAddress1());
        assertEquals("notes", record.getAddress2());
        assertEquals("p3", record.getPhone3());
    }

    @Test
    public void sortByLastName() {
        Vector records = new Vector();
        records.add(record("A", "Young"));
        records.add(record("B", "Baker"));
        records.add(record("C", "Mills"));
        records.add(record("D", "Baker"));
        // Sorts in place by last name; the two Bakers keep their order, B before D.
        Sort.bubble(records);
        StringBuilder names = new StringBuilder();
        for (Object record : records)
            names.append(((AddressRecord) record).getName()).append(", ");
        assertEquals("B Baker, D Baker, C Mills, A Young, ", names.toString());
    }

    private static AddressRecord record(String first, String last) {
        // Indexes 1 and 2 are the first and last name, 3 to 7 the address parts, 8 the notes and 9
        // to 11 the phones.
        return new AddressRecord(new String[] {"1", first, last, "1 Street", "City", "ST", "00001", "Land", "notes",
                "p1", "p2", "p3"});
    }
}
