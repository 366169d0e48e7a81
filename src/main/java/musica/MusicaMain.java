/*
 * Opens a 200-by-200 frame whose key listener plays notes, then prints each code from 0 to 126
 * with its character and its value mod 12.
 */
package musica;

import java.awt.Frame;

import sound.Utils;

/**
 * Opens a frame that plays a note for each typed key.
 */
public class MusicaMain extends MusicaKeyProcessor{
  public static void main(String[] args) {
      new MouseFrame();
      for(int c=0;c<127; c++){
         System.out.println((c) + "=" + ((char)c) + " " +(c%12) );
      }
  }
  public static void testNote(){
      // Plays note 64 at the full velocity of 127 for 500 milliseconds.
      Utils.play(Utils.getSynthesizer(), 64,127,500);
  }

  static class MouseFrame extends Frame{
      MouseFrame(){
          setSize(200, 200);
          setVisible(true);
          MusicaKeyProcessor mp = new MusicaKeyProcessor();
          addKeyListener(mp);
      }
  }
}
