package sound;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Synthesizer;

/**
 * Utility class for MIDI operations.
 * Plays notes on the first channel of the default synthesizer and
 * provides small helpers for note arrays.
 */
public class Utils
{
  /**
   * Shared by every play call; getSynthesizer sets them, and noteOn and noteOff use only channel
   * 0.
   */
  private static MidiChannel[] channels = null;
  private static Synthesizer synth = null;

  /**
   * Plays an array of notes with specified velocity and duration.
   * Each note is played sequentially on the calling thread.
   * @param notes The array of MIDI note numbers to play.
   * @param velocity The key velocity (volume) to use for all notes.
   * @param duration The duration in milliseconds for each note to sound.
   */
  public static void play( final int notes[], final int velocity, final int duration )
  {
	// Blocks for about notes.length times duration ms; five notes of 200 ms take roughly one
	// second.
	for ( int i = 0; i < notes.length; ++i )
	{
	  play( notes[i], velocity, duration );
	}
  }

  /**
   * Plays an array of notes in a separate thread with specified velocity and duration.
   * This allows non-blocking playback.
   * @param ia The array of MIDI note numbers to play.
   * @param vel The key velocity (volume) to use for all notes.
   * @param dur The duration in milliseconds for each note to sound.
   */
  public static void playThread( final int[] ia, final int vel, final int dur )
  {
	Runnable r = new Runnable()
	{
	  public void run()
	  {
		for ( int i = 0; i < ia.length; ++i )
		  Utils.play( ia[i], vel, dur );
	  }
	};
	// Each call starts a new thread, and concurrent calls all sound on channel 0; the array is
	// read during playback, so later changes to it are heard.
	new Thread( r ).start();

  }

  /**
   * Plays an array of notes with a specified duration, using a default velocity of 127.
   * The notes are played sequentially on the calling thread.
   * @param notes The array of MIDI note numbers to play.
   * @param duration The duration in milliseconds for each note to sound.
   */
  public static void play( final int notes[], final int duration ){
	for ( int i = 0; i < notes.length; ++i )
	{
	  // Same as the velocity overload with 127, the maximum MIDI velocity.
	  play( notes[i], 127, duration );
	}
  }

  /**
   * Transposes an array of notes by a given amount.
   * @param orig The original array of MIDI note numbers.
   * @param amount The number of semitones to add to each note.
   * @return A new array containing the transposed notes.
   */
  public static int[] transpose( final int[] orig, final int amount )
  {
	final int[] r = new int[orig.length];
	// Results are not clamped: { 60, 64 } by 12 gives { 72, 76 }, and large amounts can leave the
	// 0 to 127 range.
	for ( int i = 0; i < r.length; ++i )
	  r[i] = orig[i] + amount;
	return r;
  }

  /**
   * Prints the values of an integer array to the console.
   * @param ia The array of integers to print.
   */
  public static void print( final int ia[] )
  {
	for ( int i = 0; i < ia.length; ++i )
	  System.out.println( ia[i] );
  }

  /**
   * Plays a single note with default velocity and duration (127, 20ms).
   * @param note The MIDI note number to play.
   */
  public static void play( final int note )
  {
	Utils.play( note, 127, 20 );
  }

  /**
   * Plays a single note with a specified duration, using a default velocity of 127.
   * @param note The MIDI note number to play.
   * @param duration The duration in milliseconds the note should sound.
   */
  public static void play( final int note, final int duration )
  {
	Utils.play( note, 127, duration );
  }

  /**
   * Plays a single note with a specified velocity and duration.
   * The sound is abstracted via the {@link Utils#noteOn(int, int)} and
   * {@link Utils#noteOff(int)} methods.
   * @param note The MIDI note number to play.
   * @param velocity The key velocity (volume).
   * @param duration The duration in milliseconds the note should sound.
   */
  public static void play( final int note, final int velocity, final int duration )
  {
	// getSynthesizer runs first on every call, so channels is set before noteOn reads it.
	Utils.play( Utils.getSynthesizer(), note, velocity, duration );
  }

  /**
   * Plays a single note using a synthesizer with specified velocity and duration.
   * A negative duration leaves the note sounding.
   * @param synth The Synthesizer to use for sound generation.
   * @param note The MIDI note number to play.
   * @param velocity The key velocity (volume).
   * @param duration The duration in milliseconds the note should sound.
   */
  public static void play( Synthesizer synth, final int note, final int velocity, final int duration )
  {
	// Notes go to the shared channels from the last getSynthesizer call, not to the synth
	// argument, which is only printed.
	Utils.noteOn( note, velocity );
	// With a negative duration the note is left on and nothing is printed; zero turns it off right
	// away.
	if ( duration < 0 )
	  return;
	Utils.sleep( duration );
	Utils.noteOff( note );
	System.out.println( "synthesizer=" + synth );
  }


  /**
   * Sends a noteOff MIDI message for the given note.
   * @param note The MIDI note number to turn off.
   */
  private static void noteOff( final int note )
  {
	channels[0].noteOff( note );
  }


  /**
   * Sends a noteOn MIDI message for the given note and velocity.
   * @param note The MIDI note number to turn on.
   * @param velocity The key velocity (volume).
   */
  private static void noteOn( final int note, final int velocity )
  {
	channels[0].noteOn( note, velocity );
  }

  /**
   * Pauses the current thread for a specified duration.
   * @param duration The number of milliseconds to sleep.
   */
  private static void sleep( final int duration )
  {
	try
	{
	  // An interrupt ends the wait early, so the note is shortened, and the interrupt status is
	  // left cleared.
	  Thread.sleep( duration );
	} catch ( InterruptedException e )
	{
	} //ignore
  }

  /**
   * Gets the shared Synthesizer instance, creating it if needed,
   * then opens it and loads its channels.
   * @return The shared Synthesizer instance.
   */
  public static Synthesizer getSynthesizer(){
	// Called before every note: the synthesizer is created once, but openSynth and the channel
	// lookup run each time.
	Synthesizer synth = initSynth();
	openSynth( synth );
	Utils.channels = initChannel( synth );
	return synth;
  }




  /**
   * Initializes the shared Synthesizer instance.
   * @return The shared Synthesizer instance.
   */
  private static synchronized Synthesizer initSynth()
  {
	// Created lazily and reused, by one thread at a time so that only one is ever made.
	if ( Utils.synth != null )
	  return Utils.synth;
	try
	{
	  Utils.synth = MidiSystem.getSynthesizer();
	} catch ( MidiUnavailableException e )
	{
	  e.printStackTrace();
	  // No synthesizer ends the whole program with status 1, as one that cannot be opened does.
	  System.exit( 1 );
	}
	return Utils.synth;
  }

  /**
   * Opens the given Synthesizer for use.
   * @param s The Synthesizer to open.
   */
  private static void openSynth( final Synthesizer s )
  {
	try
	{
	  s.open();
	} catch ( MidiUnavailableException e )
	{
	  e.printStackTrace();
	  // A synthesizer that cannot be opened ends the whole program with status 1.
	  System.exit( 1 );
	}
  }

  /**
   * Gets the array of MIDI channels from a synthesizer.
   * @param s The Synthesizer to get channels from.
   * @return An array of Midi Channels.
   */
  private static MidiChannel[] initChannel( final Synthesizer s )
  {
	// Only channel 0 of this array is used for playback.
	return s.getChannels();
  }
}
