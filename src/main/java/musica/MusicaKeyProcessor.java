package musica;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class MusicaKeyProcessor implements KeyListener{
    int startIndex = 64;
    int[] scale = Scales.getScale(ChromaticScale.CHROMATIC, startIndex);
    public void keyPressed(KeyEvent ke){}
    public void keyTyped(KeyEvent ke){
      char c = ke.getKeyChar();
      // Alt-modified keys make no sound, and the branch below also skips Shift-modified keys.
      if(ke.isAltDown()) return;
      if(!ke.isShiftDown() ){
          int scaleLength = scale.length;
          int index = Math.floorMod(c - startIndex, scaleLength);
          System.out.println("scaleLength: " + scaleLength + " c: " + (int)c +  " index+ " + index);
          // Each scale length of codes above or below startIndex is one octave up or down, so the
          // note rises with the key.
          sound.Utils.play(scale[index] + scaleLength * Math.floorDiv(c - startIndex, scaleLength), 20);
      }
 }
    public void keyReleased(KeyEvent ke) {
    
    
}
}
