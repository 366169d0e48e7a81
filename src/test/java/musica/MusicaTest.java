/*
 * Checks the keyboard music program: typed keys become MIDI note numbers that SoundTest.sounding
 * reports as playing, scales are built from interval tables, and the scale programs print fixed
 * tables. The keyboard test starts MusicaMain, finds its showing MouseFrame, sends key events
 * straight to it, and checks both the printed debug text and the notes that sound. Shifted and Alt
 * keys are expected to print and play nothing.
 */
package musica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sound.SoundTest.sounding;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;

import org.junit.Test;
import support.Output;

public class MusicaTest {

    @Test
    public void keyboardMusic() throws Exception {
        // The key map printed at startup must contain the entry for 97.
        assertTrue(Output.ofMain("musica.MusicaMain").contains("97=a 1\n"));
        Frame frame = null;
        for (Window window : Window.getWindows())
            if (window instanceof MusicaMain.MouseFrame && window.isShowing())
                frame = (Frame) window;
        try {
            // The keys a, b and c are expected to sound notes 97, 98 and 99, the same numbers as
            // their character codes.
            int note = 97;
            for (char key : "abc".toCharArray()) {
                Frame target = frame;
                String out = Output.of(() -> target.dispatchEvent(
                        new KeyEvent(target, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key)));
                // The index is the key code minus 64, modulo the 12-note scale: 'a' is 97, and 33
                // % 12 = 9.
                assertTrue(out.startsWith("scaleLength: 12 c: " + (int) key + " index+ " + (key - 64) % 12));
                assertTrue(out.contains("synthesizer="));
                assertTrue("key " + key + " plays " + note, sounding().contains(note++));
            }
            MusicaMain.testNote();
            // testNote must leave note 64 sounding.
            assertTrue(sounding().contains(64));
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void keyToNote() throws Exception {
        MusicaKeyProcessor keys = new MusicaKeyProcessor();
        Frame source = new Frame();
        // 'D' (68) is in the octave of the start note: index 4 of the scale, 68.
        Output.of(() -> keys.keyTyped(new KeyEvent(source, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'D')));
        assertTrue(sounding().contains(68));
        // Shifted and Alt keys play nothing.
        assertEquals("", Output.of(() -> keys.keyTyped(
                new KeyEvent(source, KeyEvent.KEY_TYPED, 0, KeyEvent.SHIFT_DOWN_MASK, KeyEvent.VK_UNDEFINED, 'E'))));
        assertEquals("", Output.of(() -> keys.keyTyped(
                new KeyEvent(source, KeyEvent.KEY_TYPED, 0, KeyEvent.ALT_DOWN_MASK, KeyEvent.VK_UNDEFINED, 'e'))));
    }

    @Test
    public void getScaleGivesTheNotesFromStart() {
        // The chromatic scale from 64 is twelve consecutive notes.
        assertArrayEquals(new int[] {64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75},
                Scales.getScale(ChromaticScale.CHROMATIC, 64));
        // The black-key scale from 60 skips the white keys: 61, 63, 66, 68 and 70.
        assertArrayEquals(new int[] {61, 63, 66, 68, 70}, Scales.getScale(ScaleManager.BLACK_KEYS, 60));
        // The Ionian scale from 60 follows the major steps 2, 2, 1, 2, 2, 2.
        assertArrayEquals(new int[] {60, 62, 64, 65, 67, 69, 71}, Scales.getScale(ScaleManager.IONIAN, 60));
    }

    @Test
    public void scales() throws Exception {
        assertEquals("Intervals: for major\t\t0\t2\t2\t1\t2\t2\t2\nSequence:\t\t1\t3\t5\t6\t8\t10\t12\n"
                + "Intervals: for black keys\t\t1\t2\t3\t2\t2\nSequence:\t\t2\t4\t7\t9\t11\n\n",
                Output.ofMain("musica.ScaleManager"));
        String table = Output.ofMain("musica.MusicalScaleToMidi");
        // split keeps the leading empty string from the opening newline but drops trailing ones.
        assertEquals(13 + 3, table.split("\n").length);
        assertTrue(table.startsWith("\n-4\t-2\t1\t3\t5\t\n8\t10\t13\t15\t17\t\n"));
        assertTrue(table.endsWith("lowOctave; -11; \tlowNote = 2\nhighOctave; -1; \thighNote = 4\n"));
    }
}
