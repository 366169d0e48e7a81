/*
 * Opens a 400x400 AWT frame that draws the current date string. Each paint moves the text one
 * pixel down and to the right, and each coordinate wraps to 0 once the text would pass the frame
 * edge. paint asks for another repaint 40 ms later, so the frame keeps redrawing itself.
 */
package examples;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.util.Date;

public class ClockFrame extends Frame {
 int x = 25;
 int y = 100;

  public ClockFrame(){
    this.setSize(400,400);
    this.setVisible(true);
  }

  static public void main(String[] args)  {
      new ClockFrame();
  }

  public void paint(Graphics g){

    this.setForeground(Color.blue);
    this.setBackground(Color.red);

    Dimension d = this.getSize();
    FontMetrics fm = g.getFontMetrics();
    String s = new Date()+"";
    int h = fm.getHeight();
    int w = fm.stringWidth(s);
    // These are the largest origins at which the measured text width and line height still fit
    // inside the frame.
    int maxWidth = d.width - w;
    int maxHeight = d.height - h;

    g.drawString(s,x,y);

    x++;
    y++;

    if(x > maxWidth){
     x = 0;
    }

    if(y > maxHeight){
    y = 0;
    }

    repaint(40);

  }
 }
