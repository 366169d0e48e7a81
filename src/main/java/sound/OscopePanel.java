/*
 * Plots an array of samples as a line trace in a central TracePanel, ringed by four scroll bars:
 * the top one picks a horizontal scale, the bottom one the first sample shown, the left one a
 * vertical pixel offset, the right one a vertical scale. Each bar's run callback writes its value
 * into fields of this panel and repaints the trace only when the value changed. TracePanel reads
 * those shared fields directly while painting, redrawing grid, trace and the two scale labels each
 * time.
 */
package sound;

import gui.ClosableJFrame;
import gui.run.RunScroll;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Scrollbar;

import javax.swing.JPanel;

public class OscopePanel extends JPanel{
  
  /**
   * Samples to plot; a value of 1 at y factor 1 sits a quarter of the panel height above the
   * middle.
   */
  private double[] doubleData;
  /**
   * First sample index drawn; each old* copy lets its callback skip repaints when the value has
   * not moved.
   */
  int dx=0;
  int oldDx=0;
  /**
   * Vertical offset in pixels, subtracted from every y, so a positive value lifts the trace.
   */
  int dy=0;
  int oldDy=0;
  
  // axe des x
  final double[] xScaleFactors = {50000. ,25000.,10000.,5000.,2500.,1000.,500.,250., 100., 50., 25., 10., 5., 2.5, 1., .5 , .25, .1, .05, .025, .01, .005, .0025, .001, .0005};
  /**
   * Parallel to xScaleFactors: one index picks both the pixel step between samples and the text
   * drawn before "sec/div", so both arrays must keep the same length (25).
   */
  final String[] xSFLabels = {"0.05 u", "0.1 u", "0.25 u", "0.5 u", "1 u", "2.5 u", "5 u", "10 u", "25 u", "50 u", "100 u", "250 u", "500 u", "1 m", "2.5 m", "5 m", "10 m", "25 m", "50 m", "100 m", "250 m", "500 m", "1 ", "2.5 ", "5 "};
  
  // start S.F.
  private final int xsfStartIndex = 14;
  
  /**
   * Index 14 gives 1.0, one pixel per sample, labelled "2.5 msec/div".
   */
  double xScaleFactor = xScaleFactors[xsfStartIndex];
  double oldXScaleFactor = xScaleFactors[xsfStartIndex];
  
  // label 
  String xSFLabel = xSFLabels[xsfStartIndex];
  
  private boolean labelsVisible=true;
  public void setLabelsVisible(boolean polvisible){
    labelsVisible=polvisible;
  }
    
  // axe des y
  public static final double[] yScaleFactors = {50000. ,25000.,10000.,5000.,2000.,1000.,500.,200., 100., 50., 20., 10., 5., 2., 1., .5 , .2, .1 };
  /**
   * Parallel to yScaleFactors, both of length 18; one bar index picks the factor and its label
   * together.
   */
  public static final String[] ySFLabels = {"1 m", "2.5 m", "5 m", "10 m", "25 m", "50 m", "100 m", "250 m", "500 m", "1 ", "2.5 ", "5 ", "10 ", "20 ", "50 ", "100 ", "250 ", "500 "};
  
  /**
   * Index 14 gives 1.0, the factor the trace starts at, shown as "50 v/div".
   */
  private final int yScaleFactorStartIndex = 14;
  
  /**
   * Set to 1.0 directly; this agrees with the start index because yScaleFactors[14] is 1.0.
   */
  double yScaleFactor = 1.;
  double oldYScaleFactor = 1.;
  
  // label 
  String ySFLabel = ySFLabels[yScaleFactorStartIndex];

  TracePanel tracePanel = new TracePanel(this);
  
  public OscopePanel(){
    this(new Oscillator(440., 1000).getSineWave(), "Scope");
  }
  
  public Dimension getPreferredSize(){
    return new Dimension(400, 200);
  }
  
  /**
   * The data is stored first because the dx bar's range, set last, is taken from its length; the
   * array must be non-null.
   */
  public OscopePanel(double[] disqueDur, String titre){
    this.doubleData = disqueDur;  
             
    setLayout(new BorderLayout());   
      
    RunScroll xScaleFactorScroll = new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        int i=getValue();      
        xScaleFactor = xScaleFactors[i];
        if (xScaleFactor !=oldXScaleFactor){
          xSFLabel = xSFLabels[i];
          tracePanel.repaint(500);
          oldXScaleFactor=xScaleFactor;
        }
      }
    };
    // Range 0 to xScaleFactors.length-1 keeps getValue a valid index into both parallel arrays.
    xScaleFactorScroll.setValues(xsfStartIndex,0,0,xScaleFactors.length-1);
      
    RunScroll dxScroll = new RunScroll(Scrollbar.HORIZONTAL){
      public void run(){
        dx=getValue();
        if (dx != oldDx){
            tracePanel.repaint(500);
            oldDx=dx; 
        }
      }
    };
             
    RunScroll dyScroll = new RunScroll(Scrollbar.VERTICAL){
      public void run(){
        dy=getValue();
        if (dy != oldDy){
            tracePanel.repaint(500);
            oldDy=dy;
        }
      }
    };
             
    RunScroll yScaleFactorScroll = new RunScroll(Scrollbar.VERTICAL){
      public void run(){
        int i=getValue();
        yScaleFactor=yScaleFactors[i];
        if (yScaleFactor !=oldYScaleFactor){
          ySFLabel = ySFLabels[i];
          tracePanel.repaint(500);
          oldYScaleFactor=yScaleFactor;
        }
      }
    };
                
    yScaleFactorScroll.setValues(yScaleFactorStartIndex,0,0,yScaleFactors.length-1);
    // Offset range -300 to 300 pixels, starting at zero.
    dyScroll.setValues(0,0,-300, 300);
    
             
    // The centre region gets all space the four bars leave.
    add(xScaleFactorScroll, BorderLayout.NORTH);
    add(dxScroll, BorderLayout.SOUTH);
    add(dyScroll, BorderLayout.WEST);    
    add(yScaleFactorScroll, BorderLayout.EAST);
    add(tracePanel, BorderLayout.CENTER);
    
    setBackground(Color.white);
        
    // dx may reach the data length; from length-1 upward the trace loop draws no segment.
    dxScroll.setValues(0,0,0,this.doubleData.length);
  }

  /**
   * Swaps the array read on the next paint; it does not repaint by itself.
   */
  public void setDoubleData(double[] disqueDur){
    doubleData = disqueDur;
  }
               
  public static void main(String[] args){
    OscopePanel osc = new OscopePanel();
    ClosableJFrame f = new ClosableJFrame();
    Container c=f.getContentPane();
    c.add(osc);
    c.setLayout(new GridLayout(1,0));
    f.setSize(400,400);
    f.show();
  }
  
  static class TracePanel extends JPanel {
    private boolean drawGrid;
    private Color gridColor;
    private Dimension dim;
    private int height;
    private int width;
    private final OscopePanel oscopePanel;
    
    TracePanel(OscopePanel o){
      super();
      oscopePanel=o;
      drawGrid=true;
      gridColor = new Color(0,255,0);
    }
    
    public void setGridColor(Color c) {
      gridColor=c;
    }
    
    /**
     * @param step, the distance between two consecutive grid lines
     */
    public void grid(int step, Graphics g, Color c){
      // Extent comes from the clip size, measured from the origin: a 400 by 200 clip with step 20
      // gives vertical lines at x=0..380 and horizontal ones at y=0..180.
      Rectangle r = g.getClipBounds();
      int fwidth=r.width;
      int fheight=r.height;
      
      Color oldc = g.getColor();
      g.setColor(c);
      for (int i=0 ; i<fwidth; i+=step) 
        g.drawLine(i,0,i,fheight);
      
      for (int i=0 ; i<fheight ; i+=step) 
        g.drawLine(0,i,fwidth,i);
      
      g.setColor(oldc);
    }
    
    /**
     * Order matters: drawData stores dim, which drawYScaleLabel reads to place its label.
     */
    public void paint(Graphics g){
        drawData(g);
        if (!oscopePanel.labelsVisible) return;
        drawXScaleLabel(g);
        drawYScaleLabel(g);
    }
    
    private void drawData(Graphics g){            
      // Width the whole array would take at the current step, e.g. 1000 samples at 1.0 give 1000,
      // then capped to the panel width.
      double xmaxLine= oscopePanel.doubleData.length * oscopePanel.xScaleFactor;
            
      dim=getSize(); 
      height=dim.height;
      width=dim.width;
            
      int y=0;
      int x=0;
            
      g.clearRect(x,y,width,height);
      if (drawGrid) grid(20,g,gridColor);
      if (xmaxLine > width) xmaxLine = width;
            
      
      // From sample dx, x advances by xScaleFactor per sample; the loop stops at the panel width
      // or at length-1, because i+1 is read.
      int i=oscopePanel.dx;
      for (double above=0.;
        (above < xmaxLine) && (i < oscopePanel.doubleData.length-1);
        i++, above += oscopePanel.xScaleFactor){
        // y = height - (v*yScale*height/4 + height/2) - dy; with height 200, v 1, factor 1, dy 0
        // that is 200-(50+100)=50, so v of +2 or -2 reaches the top or bottom edge.
        g.drawLine((int)above,
          (int)(height-(oscopePanel.doubleData[i]*oscopePanel.yScaleFactor*height/4 + height/2)) - oscopePanel.dy,
          (int)(above+oscopePanel.xScaleFactor),
          (int)(height-(oscopePanel.doubleData[i+1]*oscopePanel.yScaleFactor*height/4 + height/2)) - oscopePanel.dy);
      }
 
    }
            
    private void drawXScaleLabel(Graphics g){
      int xb=10;
      int x=20;
      int y=20;
      String xl = oscopePanel.xSFLabel+"sec/div";
      // Blanks a box the size of the text so the label stays readable over grid and trace.
      g.clearRect(x,y, getFontMetrics(g.getFont()).stringWidth(xl), getFontMetrics(g.getFont()).getHeight());
      g.drawString(xl,x,xb+y);
    }
           
     private void drawYScaleLabel(Graphics g){
       int xb=10;
       int x=20;
       // 60 pixels above the bottom, using the size drawData stored earlier in the same paint.
       int y=dim.height - 60;
       String yl = oscopePanel.ySFLabel+"v/div";
       g.clearRect(x,y, getFontMetrics(g.getFont()).stringWidth(yl), getFontMetrics(g.getFont()).getHeight());
       g.drawString(yl,x,xb+y);
     }
  }    
}
