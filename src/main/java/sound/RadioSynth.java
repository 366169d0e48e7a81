/*
 * Lays out a synthesizer control window whose controls only print their state: seven harmonic
 * bars, four frequency bars, a volume bar, four radio buttons and two empty panels. The
 * constructor adds five panels in order to a two-row GridLayout, which yields three columns:
 * harmonics, frequency/volume and radios on the first row, the blank and main panels on the
 * second. Each get* builder creates a panel, fills it through one helper per control and returns
 * it to a make* method that adds it. Every control callback writes to standard output only.
 */
package sound;

import gui.ClosableJFrame;
import gui.run.RunRadio;
import gui.run.RunScroll;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Scrollbar;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RadioSynth{
  
  /**
   * Only written while building; each label follows its bar in a two-column grid, so it shows to
   * the bar's right.
   */
  private JLabel t1;
  private JLabel t2;
  private JLabel t3;
  private JLabel t4;
  private JLabel t5;
  private JLabel t6;
  private JLabel t7;
  
  private JLabel freq;
  private JLabel volume;
  private JLabel labelA;
  private JLabel labelB;
  private JLabel labelC;
  private JLabel labelD;
  private JLabel frequencySpacer;
  private JLabel volumeSpacer;
  private JLabel blank;
  private JLabel harmonic;
 
  ClosableJFrame cf=null; 
  
  /**
   * All building and showing happens in the constructor.
   */
  public static void main(String[] argv){  
    /*
    Button A Selected
    Button B Selected 
    Button C Selected
    Button D Selected
    	
    Frequency Scroll Bar A 
    Frequency Scroll Bar B
    Frequency Scroll Bar C
    Frequency Scroll Bar D
    Volume Scroll Bar
    	
    Harmonic 1 Scroll Bar
    Harmonic 2 Scroll Bar
    Harmonic 3 Scroll Bar
    Harmonic 4 Scroll Bar
    Harmonic 5 Scroll Bar
    Harmonic 6 Scroll Bar
    Harmonic 7 Scroll Bar
    */

    new RadioSynth();
  }


  /**
   * A plain JFrame, whose default close action hides the window.
   */
  public RadioSynth(){
    JFrame RadioFrame = new JFrame(); 
    Container cp = RadioFrame.getContentPane();
    cp.setLayout(new GridLayout(2,0));

    // Add order sets each panel's grid cell; swapping these calls moves panels between cells.
    make7HarmonicsSB(cp);
    make4FrequencyandVolumeSB(cp);
    make4Radio(cp);
    make4BlankPanels(cp);
    makeMainPanel(cp);
   
    RadioFrame.setSize(550,300);
    RadioFrame.setVisible(true);	
  }

  private void make7HarmonicsSB(Container cp){
    cp.add(getHarmonicsSB());
  }

  private void make4FrequencyandVolumeSB(Container cp){
    cp.add(getFrequencyandVolumeSB());
  }

  private void make4Radio(Container cp){
    cp.add(getRadio());
  }

  private void make4BlankPanels(Container cp){
    cp.add(getPanels());
  }

  private void makeMainPanel(Container cp){
    cp.add(getMainPanel());
  }
    
  /**
   * GridLayout(0,2) fixes two columns and adds rows as needed: a header row plus seven bar/label
   * rows, eight in all.
   */
  private JPanel getHarmonicsSB(){
    JPanel HarmonicsSBPanel = new JPanel();
    HarmonicsSBPanel.setLayout(new GridLayout(0,2));
    harmonic = new JLabel("Harmonics");
    HarmonicsSBPanel.add(harmonic);
    blank = new JLabel("");
    HarmonicsSBPanel.add(blank);
    HarmonicSB1(HarmonicsSBPanel);
    t1 = new JLabel("1st");
    HarmonicsSBPanel.add(t1);
    HarmonicSB2(HarmonicsSBPanel);
    t2 = new JLabel("2nd");
    HarmonicsSBPanel.add(t2);
    HarmonicSB3(HarmonicsSBPanel);
    t3 = new JLabel("3rd");
    HarmonicsSBPanel.add(t3);
    HarmonicSB4(HarmonicsSBPanel);
    t4 = new JLabel("4th");
    HarmonicsSBPanel.add(t4);
    HarmonicSB5(HarmonicsSBPanel);
    t5 = new JLabel("5th");
    HarmonicsSBPanel.add(t5);
    HarmonicSB6(HarmonicsSBPanel);
    t6 = new JLabel("6th");
    HarmonicsSBPanel.add(t6);
    HarmonicSB7(HarmonicsSBPanel);
    t7 = new JLabel("7th");
    HarmonicsSBPanel.add(t7);
    return HarmonicsSBPanel;
  }
  
  /**
   * Seven rows of two: header, four bar/label rows for A to D, the volume header, then the volume
   * bar alone, leaving one of the 14 cells empty.
   */
  private JPanel getFrequencyandVolumeSB(){
    JPanel FrequencyandVolumeSBPanel = new JPanel();  
    FrequencyandVolumeSBPanel.setLayout(new GridLayout(7,2));
    freq = new JLabel("Frequency");
    FrequencyandVolumeSBPanel.add(freq);
    frequencySpacer = new JLabel("");
    FrequencyandVolumeSBPanel.add(frequencySpacer);
    FrequencySBA(FrequencyandVolumeSBPanel);
    labelA = new JLabel("A");
    FrequencyandVolumeSBPanel.add(labelA);
    FrequencySBB(FrequencyandVolumeSBPanel);
    labelB = new JLabel("B");
    FrequencyandVolumeSBPanel.add(labelB);
    FrequencySBC(FrequencyandVolumeSBPanel);
    labelC = new JLabel("C");
    FrequencyandVolumeSBPanel.add(labelC);
    FrequencySBD(FrequencyandVolumeSBPanel);
    labelD = new JLabel("D");
    FrequencyandVolumeSBPanel.add(labelD);
    volume = new JLabel("Volume");
    FrequencyandVolumeSBPanel.add(volume);
    volumeSpacer = new JLabel("");
    FrequencyandVolumeSBPanel.add(volumeSpacer);
    VolumeSB(FrequencyandVolumeSBPanel);
    return FrequencyandVolumeSBPanel;
  }

  /**
   * Right-aligned flow with 2 pixel horizontal and 4 pixel vertical gaps.
   */
  private JPanel getRadio(){
    JPanel RadioCheckBoxPanel = new JPanel();
    RadioCheckBoxPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,2,4));
    SelectA(RadioCheckBoxPanel);
    SelectB(RadioCheckBoxPanel);
    SelectC(RadioCheckBoxPanel);
    SelectD(RadioCheckBoxPanel);
    return RadioCheckBoxPanel;
  }

  /**
   * Default GridLayout is one row; the Panel helpers add no children, so this panel stays empty.
   */
  private JPanel getPanels(){
    JPanel BlankPanels = new JPanel();
    BlankPanels.setLayout(new GridLayout());
    Panel1(BlankPanels);
    Panel2(BlankPanels);
    Panel3(BlankPanels);
    Panel4(BlankPanels);
    return BlankPanels;	
  }

  private JPanel getMainPanel(){
    JPanel MainPanel = new JPanel();
    MainPanel.setLayout(new GridLayout(1,5));
    MainPanel(MainPanel);
    return MainPanel;
  }

  /**
   * Sizes an empty panel; the frame's GridLayout still assigns its bounds when laid out.
   */
  private void MainPanel(JPanel MainPanel){
    MainPanel.setSize(50,50);
    MainPanel.setVisible(true);
  }

  /**
   * Each of the four Panel helpers resizes the same passed panel to 10 by 10.
   */
  private void Panel1(JPanel BlankPanels){
    BlankPanels.setSize(10,10);
  }

  private void Panel2(JPanel BlankPanels){
    BlankPanels.setSize(10,10);
  }

  private void Panel3(JPanel BlankPanels){
    BlankPanels.setSize(10,10);
  }

  private void Panel4(JPanel BlankPanels){
    BlankPanels.setSize(10,10);
  }

  /**
   * Prints true or false from isSelected; SelectB to SelectD repeat this and differ only in button
   * text.
   */
  private void SelectA(JPanel RadioCheckBoxPanel){
    RadioCheckBoxPanel.add(new RunRadio("A"){
      public void run(){
        System.out.println(isSelected());
      }});
  }
  
  private void SelectB(JPanel RadioCheckBoxPanel){
    RadioCheckBoxPanel.add(new RunRadio("B"){
      public void run(){
        System.out.println(isSelected());
      }});
  }

  private void SelectC(JPanel RadioCheckBoxPanel){
    RadioCheckBoxPanel.add(new RunRadio("C"){
      public void run(){
        System.out.println(isSelected());
      }});
  }

  private void SelectD(JPanel RadioCheckBoxPanel){
    RadioCheckBoxPanel.add(new RunRadio("D"){
      public void run(){
        System.out.println(isSelected());
      }});
  }

  /**
   * Prints "value=" and the bar's current value; no range is set here, so RunScroll's default
   * applies to every bar in this class.
   */
  private void FrequencySBA(JPanel FrequencyandVolumeSBPanel){
    FrequencyandVolumeSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  private void FrequencySBB(JPanel FrequencyandVolumeSBPanel){
    FrequencyandVolumeSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  private void FrequencySBC(JPanel FrequencyandVolumeSBPanel){
    FrequencyandVolumeSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  private void FrequencySBD(JPanel FrequencyandVolumeSBPanel){
    FrequencyandVolumeSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  /**
   * Volume bar, built like the frequency bars.
   */
  private void VolumeSB(JPanel FrequencyandVolumeSBPanel){
    FrequencyandVolumeSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  /**
   * Declared from 7 down to 1, but getHarmonicsSB calls them from 1 to 7, the order they appear on
   * screen.
   */
  private void HarmonicSB7(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  private void HarmonicSB6(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }

  private void HarmonicSB5(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }
 
  private void HarmonicSB4(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }
 
  private void HarmonicSB3(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }
 
  private void HarmonicSB2(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }
 
  private void HarmonicSB1(JPanel HarmonicsSBPanel){
    HarmonicsSBPanel.add(new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        System.out.println("value="+getValue());
      }});
  }
}
