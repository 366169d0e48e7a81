package musica;

/*
 *
 * MIDI to Music Scale Converter
 *
 * The MusicalScaleToMidi class maps a musical scale, given as intervals and
 *
 * a MIDI start note, onto MIDI note values (0 to 127) across 12 octave rows.
 *
 * It also records the lowest and highest octave offsets and the first and last
 *
 * scale notes that stay within the MIDI range.
 *
 */

public class MusicalScaleToMidi{

  public static final int midiMinNote =  0;
  
  public static final int midiMaxNote =  127;

                  

  public static final int midiNoteRange =  midiMaxNote - midiMinNote + 1; // 128
  
  public static final int midiOctaveSpan =  12;

                  

  public static final int numMidiOctaves =  12;



  
private int[] intervalScale; // eg [ 0, 2, 2, 1, 2, 2 ]

  
private int[] sequenceScale; // eg [ 0, 2, 4, 5, 7, 9 ]

  
/**
 * Equals intervalScale.length and sets the column count of every progression row.
 */
private int lengthOfScale;

  
/**
 * First cumulative value; with BLACK_KEYS { 1, 2, 3, 2, 2 } this is 1, not 0.
 */
private int userSequenceLo;

  
/**
 * Last cumulative value, the top of the scale above its root; 10 for BLACK_KEYS.
 */
private int userSequenceHi;



  // This is the root note, where the scale starts

  
private int midiStartOfUserScale; 



  // Holds midi note progression for the user-defined scale

  
private int[][] midiUserScaleProgression; // the []s are midiOctaveSpan x lengthOfScale



  // Handle scale overflow

  
private int lowestUserOctave;

  
private int highestUserOctave;

                  

                  

  
/**
 * These hold column indexes, not MIDI notes; both defaults are replaced during construction.
 */
private int lowestUserNote  = 0;

  
private int highestUserNote = 127;
    


  /**

   * 
       * Constructor for the MusicalScaleToMidi class.
   * 
       * Initializes the scale and computes the corresponding MIDI note arrays.
   * 
       * @param rawScale The interval scale which can start at any value.
       * @param midiStartNote The MIDI note from which to start mapping.
   */

  
public MusicalScaleToMidi( final int[] rawScale, final int midiStartNote ){

    
// The caller's array is kept by reference; changing it later recomputes neither the sequence nor
// the progression.
this.intervalScale = rawScale;

    
this.midiStartOfUserScale = midiStartNote;



    
// An empty scale fails in computeSequenceScale with ArrayIndexOutOfBoundsException.
this.lengthOfScale = this.intervalScale.length;

    
this.sequenceScale = new int [ this.intervalScale.length ]; // same size as intervalScale

    
// Must run before the offset and note calculations, which read sequenceScale, userSequenceLo and
// userSequenceHi.
computeSequenceScale();



    // Initialize the final array to hold the mapped MIDI notes

    
midiUserScaleProgression = new int[ midiOctaveSpan ][ lengthOfScale ]; // row first 

                             // notes are REFERENCED in midiUserScaleProgression[row][col]



    // Calculate the octave offsets and usable notes within the 0-127 MIDI range

    
computeUserToMidiOctaveOffsets();



    // Map the user's scale to MIDI note values across octaves

    
createNoteArray();

  
}







  /**

   * Computes the absolute sequential note values from the interval scale.

   * For example, if intervalScale is {1, 2}, sequenceScale becomes {1, 3}.

   */

  
private void computeSequenceScale(){

    
sequenceScale[0] = intervalScale[0];

    
for ( int j = 1; j < intervalScale.length; ++j ){

      
// Running sum of intervals; BLACK_KEYS { 1, 2, 3, 2, 2 } becomes { 1, 3, 6, 8, 10 }.
sequenceScale[j] = sequenceScale[j-1] + intervalScale[j];

    
}



    
userSequenceLo = sequenceScale[ 0 ];

    
this.userSequenceHi = this.sequenceScale[ this.lengthOfScale - 1 ];

      
}



  /**

   * Computes the lowest and highest octave offsets relative to midiStartOfUserScale,

   * and the indexes of the first and last scale notes that fall within

   * the MIDI range in those octaves.

   */

  
private void computeUserToMidiOctaveOffsets(){

      
  int midiBaseNote = midiStartOfUserScale;

      
  int octaveOffset = 0;



      // shift down until even the highest note of the scale is below the MIDI range

      
while( midiBaseNote + userSequenceHi >= midiMinNote ){ 

          
// Ends once base + userSequenceHi < 0; from 127 with BLACK_KEYS that takes 12 steps, leaving base
// -17 and offset -12.
midiBaseNote -= midiOctaveSpan; // shift down by an octave

          
octaveOffset--;                        // number of places shifted

      
}



      // shift back up until the highest note of the scale is within the MIDI range

      
while( midiBaseNote + userSequenceHi < midiMinNote ){ 

          
// Stops at the lowest octave whose top note is at least 0: base -5, offset -11 in the BLACK_KEYS
// example.
midiBaseNote += midiOctaveSpan; // shift up by an octave

          
octaveOffset++;

      
}

      
this.lowestUserOctave = octaveOffset;



      // Calculate the first usable note in the user's scale up from the bottom octave

      
int i = 0;

      
// Stops inside the array because base + userSequenceHi is already at least 0; the example gives
// index 2, note 1.
while( midiBaseNote + sequenceScale[i] < midiMinNote ){

          
++i;

      
}

      
this.lowestUserNote = i;



      // Now move the base note up past the highest possible octave within midiMaxNote

      
while( midiBaseNote + userSequenceLo <= midiMaxNote ){

          
// Runs until even the lowest scale note exceeds 127: base 127, offset 0 in the example.
midiBaseNote += midiOctaveSpan;

          
octaveOffset++;

      
}



      // go back by one because the above loop will overshoot

      
midiBaseNote -= midiOctaveSpan;

      
// After this step back, base + userSequenceLo is at most 127, so the downward search stops by
// index 0 at the latest; example base 115, offset -1.
octaveOffset--;

      
this.highestUserOctave = octaveOffset;



      // Find the last usable note before the MIDI range is exceeded

      
i = lengthOfScale - 1;

      
   while( midiBaseNote + sequenceScale[i] > midiMaxNote ) i--;

      
   // Example: 115 + 10 = 125 fits, so the last column, 4, is usable.
   this.highestUserNote = i;

    
}



    /**

     * Maps the user's scale sequence values to MIDI note values for each octave row,

     * starting from the lowest user octave.

     */

  
private void createNoteArray(){

      
    int rawNote; 



      // fill each octave row

      
for( int i = 0; i < midiOctaveSpan; i++ ){ 



          // fill note

          
for( int j = 0; j < lengthOfScale; j++ ){

              
// Row i is octave lowestUserOctave + i, and all 12 rows are filled in full, so cells outside 0 to
// 127 are stored as computed; in the example row 0 starts -4, -2 and row 11 lies wholly above 127.
rawNote = mapToMidi( i+lowestUserOctave, sequenceScale[j] );

              
midiUserScaleProgression[i][j] = rawNote;

          
}



      
}

    
}







  /**

   * Maps a user-defined note value (relative to the scale's start) 

   * on a user-defined octave to the standard MIDI note value.

   *

   * @param octave The relative octave number.

   * @param noteIntervalInSequence The note's value in the absolute sequence.

   * @return The corresponding MIDI note value.

   */

  
private int mapToMidi(int octave, int noteIntervalInSequence){

      
// Example: start 127, octave -11, sequence value 6 gives 127 - 132 + 6 = 1.
return midiStartOfUserScale + octave * midiOctaveSpan + noteIntervalInSequence;

  
}



  /**

   * Gets the computed MIDI note values for the user's scale.

   * @return A 2D array where rows represent octaves and columns represent notes in the scale.

   */

  
public int[][] getMidiUserScaleProgression(){

    
// Returns the internal array itself, so writes by the caller change this object's table.
return this.midiUserScaleProgression;

  
}



  /**

   * Gets the interval scale used for the calculation (e.g., {1, 2}).

   * @return The interval scale array.

   */

  
public int[] getIntervalScale(){

    
return this.intervalScale;

  
}



  /**

   * Gets the starting MIDI note value for the user's scale.

   * @return The root MIDI note.

   */

  
public int getMidiStartOfUserScale(){

    
return this.midiStartOfUserScale;

  
}



  /**

   * Gets the lowest octave offset required to keep notes within the MIDI range.

   * @return The lowest octave offset.

   */

  
public int getLowestUserOctave(){

    
return lowestUserOctave;

  
}



  /**

   * Gets the highest octave offset required to keep notes within the MIDI range.

   * @return The highest octave offset.

   */

  
public int getHighestUserOctave(){

    
return highestUserOctave;

  
}



  /**

   * Gets the lowest usable note index within the first available octave of the user's scale.

   * @return The index of the lowest usable note.

   */

  
public int getLowestUserNote(){

      
return this.lowestUserNote;

  
}



  /**

   * Gets the highest usable note index within the last available octave of the user's scale.

   * @return The index of the highest usable note.

   */

  
public int getHighestUserNote(){

      
return this.highestUserNote;

  
}



  /**

   * Generates a string representation of the computed MIDI scale.

   */

  
public String toString(){

    
String r = "";

    
for ( int i = 0; i < midiUserScaleProgression.length ; i++){ // i is row 

        
r += "\n";

        
// Every row has lengthOfScale columns, so row 0's length serves for all rows.
for ( int j = 0; j < midiUserScaleProgression[0].length ; j++){ 

          
r += midiUserScaleProgression[i][j] + "\t";

        
}

    
}

    
r += "\nmidiStartOfUserScale: " + midiStartOfUserScale;

    
r += "\nlowOctave; " + lowestUserOctave + "; \tlowNote = " + lowestUserNote ;

    
r += "\nhighOctave; " + highestUserOctave + "; \thighNote = " + highestUserNote ;

    
return r;

  
}



  
public static void main( String[] a ){

      
// A scale whose first value is not zero, started at the top MIDI note, exercises both range edges.
final int[] rawScale = ScaleManager.BLACK_KEYS;



      // startNote starts at the highest note

      
final int midiStartNote = MusicalScaleToMidi.midiMaxNote;



      
MusicalScaleToMidi mstm = new MusicalScaleToMidi( rawScale, midiStartNote );

      
System.out.println( mstm.toString() );

  
}



}
