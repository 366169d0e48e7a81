/*
 * Tests the sound programs by building their windows and moving their scroll bars and radio
 * buttons directly, and by reading, often as parsed numbers, what their mains and the DFT test
 * methods print. find walks a whole component tree and collects the components of one type;
 * RdbmsUtilTest uses it too. sounding reads the synthesizer's active voices, which lets noteNet
 * wait until a played note actually sounds.
 */
package sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.VoiceStatus;

import gui.run.RunRadio;
import gui.run.RunScroll;
import math.transforms.DFT;
import org.junit.Test;
import support.Output;

public class SoundTest {

    /**
     * Depth first, in getComponents order; a match that is itself a container is both added and
     * searched. The list passed in is filled and returned.
     */
    public static <T> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container)
                find((Container) component, type, found);
        }
        return found;
    }

    static void move(RunScroll scroll, int value) {
        scroll.setValue(value);
        // Calls the bar's handler directly with a null event, so the change takes effect at once
        // on this thread.
        scroll.adjustmentValueChanged(null);
    }

    @Test
    public void oscilloscope() throws Exception {
        Output.ofMain("sound.OscopePanel");
        Frame frame = null;
        // When several ClosableJFrames show, the last one in getWindows order is used.
        for (Window window : Window.getWindows())
            if (window instanceof gui.ClosableJFrame && window.isShowing())
                frame = (Frame) window;
        try {
            OscopePanel scope = find(frame, OscopePanel.class, new ArrayList<>()).get(0);
            // In tree order, bar 0 sets the x scale, 1 dx, 2 dy and 3 the y scale.
            List<RunScroll> bars = find(scope, RunScroll.class, new ArrayList<>());
            assertEquals("2.5 m", scope.xSFLabel);
            // Looked up at bar 3's current index, so the check does not depend on where the bar
            // starts.
            assertEquals(OscopePanel.yScaleFactors[bars.get(3).getValue()], scope.yScaleFactor, 0);
            assertEquals(OscopePanel.ySFLabels[bars.get(3).getValue()], scope.ySFLabel);
            // Position 15 gives an x scale of .5 and the label "5 m", up from the starting "2.5
            // m".
            move(bars.get(0), 15);
            assertEquals(.5, scope.xScaleFactor, 0);
            assertEquals("5 m", scope.xSFLabel);
            move(bars.get(1), 30);
            assertEquals(30, scope.dx);
            move(bars.get(2), -40);
            assertEquals(-40, scope.dy);
            move(bars.get(3), 9);
            assertEquals("1 ", scope.ySFLabel);
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void sineAt8000SamplesASecond() {
        // Sample n is sin(2π · 440 · n / 8000); the 1000 samples start at 0, and wave[1] is one
        // eighth-thousandth of a second in.
        double[] wave = new Oscillator(440, 1000).getSineWave();
        assertEquals(1000, wave.length);
        assertEquals(0, wave[0], 1e-12);
        assertEquals(Math.sin(2 * Math.PI * 440 / 8000), wave[1], 1e-12);
        // One period of 440 Hz is 8000 / 440 samples.
        assertEquals(wave[3], Math.sin(2 * Math.PI * 440 * (3 + 8000.0 / 440) / 8000), 1e-12);
    }

    @Test
    public void synthPanel() throws Exception {
        new RadioSynth();
        // The RadioSynth window is taken as the last entry in getWindows.
        Frame frame = (Frame) Window.getWindows()[Window.getWindows().length - 1];
        try {
            List<RunScroll> bars = find(frame, RunScroll.class, new ArrayList<>());
            assertEquals(12, bars.size());
            // Moving bar 0 prints its new value; clicking radio 2 prints true.
            assertEquals("value=7\n", Output.of(() -> move(bars.get(0), 7)));
            List<RunRadio> radios = find(frame, RunRadio.class, new ArrayList<>());
            assertEquals(4, radios.size());
            assertEquals("true\n", Output.of(() -> radios.get(2).doClick()));
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void spectrumPeaksAtTheTone() throws Exception {
        String[] bins = Output.ofMain("math.transforms.DFT").split("\n");
        String peak = null;
        double most = -1;
        for (String bin : bins) {
            if (!bin.contains(" Hz\t"))
                continue;
            // Only lines holding " Hz\t" are bins. The second tab field is the power and the first
            // word is the frequency, and the strict > keeps the first of equal peaks.
            double power = Double.parseDouble(bin.split("\t")[1]);
            if (power > most) {
                most = power;
                peak = bin.split(" ")[0];
            }
        }
        // Bins are 8000 / 1024 Hz apart: 437.5 Hz is the one nearest 440.
        assertEquals("437.5", peak);
    }

    @Test
    public void transformThenInverseGivesBackTheInput() throws Exception {
        String[] fft = Output.of(DFT::testFFT).split("\n");
        String[] dft = Output.of(DFT::testDFT).split("\n");
        for (int i = 0; i < 8; i++) {
            // The last eight lines of each test's output carry the recovered inputs 0 to 7 in
            // their fifth tab field.
            assertEquals(i, Double.parseDouble(fft[fft.length - 8 + i].split("\t")[4]), 1e-9);
            assertEquals(i, Double.parseDouble(dft[dft.length - 8 + i].split("\t")[4]), 1e-9);
        }
        DFT transform = new DFT(8);
        transform.dft(new double[] {0, 1, 2, 3, 4, 5, 6, 7});
        // dft followed by ifft gives back 0 to 7 to within 1e-5.
        double[] back = transform.ifft();
        for (int i = 0; i < 8; i++)
            assertEquals(i, back[i], 1e-5);
        // The mean of 0..7 is 3.5, so the power at bin 0 is 12.25.
        assertTrue(Output.of(DFT::testPSD).contains("The psd\nv[0]=12.25\n"));
    }

    @Test
    public void noteNet() throws Exception {
        PetriNodes net = new PetriNodes();
        PetriNode first = net.addNoDupes(new PetriNode("60"));
        net.addNoDupes(new PetriNode("64"));
        // Adding an identifier that is already present returns the node held for it, so four adds
        // leave three nodes.
        assertTrue(first == net.addNoDupes(new PetriNode("60")));
        net.addNoDupes(new PetriNode("64,67"));
        assertEquals(3, net.getSize());
        // Comes before the walk, which reads each node's successor.
        net.init();
        // Each node's successor is the one added after it; the last has none, so the walk starts over.
        StringBuilder walk = new StringBuilder();
        PetriNode node = first;
        for (int step = 0; step < 6; step++) {
            walk.append(node.getIdentifier()).append(' ');
            node = net.getNext(node);
        }
        assertEquals("60 64 64,67 60 64 64,67 ", walk.toString());

        // Made before the note: the note's thread and sounding() making it at once could make two.
        Utils.getSynthesizer();
        // Node 2 is "64,67". The loop waits up to 500 × 10 ms = 5 seconds for note 64 to sound.
        net.getNode(2).play();
        for (int wait = 0; wait < 500 && !sounding().contains(64); wait++)
            Thread.sleep(10);
        assertTrue(sounding().contains(64));
    }

    /** The notes sounding, or fading, on the synthesizer now. */
    public static List<Integer> sounding() {
        List<Integer> notes = new ArrayList<>();
        for (VoiceStatus voice : Utils.getSynthesizer().getVoiceStatus())
            if (voice.active)
                notes.add(voice.note);
        return notes;
    }
}
