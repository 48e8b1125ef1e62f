/*
 * Adds two scrollbars and fixed plot margins to the inherited line drawing, and keeps the scales
 * used when the graph is laid out. SetStandart copies the scrollbar positions into ScrollValueH
 * and ScrollValueV, then passes the window size, scales and margins to init. The repaint that
 * takes a size runs SetStandart on every call, while DrawNew runs it only on its first call.
 * setMash and ScrollBarChanged set NotInitialized after changing that state.
 */
package Grafic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Scrollbar;

public class DrawGraph extends Lines {
  private int APPLETVIEWER;
  private boolean Initialized=false;
  /**
   * AWT keeps a scrollbar value within min..max-visible, so both values run 0..100. Frag reads
   * them as percent.
   */
  Scrollbar ScrollH = new Scrollbar(Scrollbar.HORIZONTAL,0,10,0,110);
  /**
   * Starts at 100 because the vertical offset is taken from 100 minus this value, so the starting
   * position gives no offset.
   */
  Scrollbar ScrollV = new Scrollbar(Scrollbar.VERTICAL,100,10,0,110);

//-----------------------запуск-------------------------------------------------
public DrawGraph(double MashX, double MashY) {
 this(MashX, MashY,0,0);
}

public DrawGraph(double MashX, double MashY,double MinMashX,double MinMashY) {
 // Margins in pixels: 30 on the left and 40 at the bottom, none at the top or right.
 SWidth=30;
 EWidth=0;
 SHeight=0;
 EHeight=40;
 this.MashX=MashX;
 this.MashY=MashY;
 this.MinMashX=MinMashX;
 this.MinMashY=MinMashY;
}

//-----------------------основные функции---------------------------------------
 public void NoScroll() {
  // Takes 20 pixels off the bottom and left margins; this reaches the plot area only at the next
  // SetStandart, when init copies the margins.
  EHeight-=20;
  SWidth-=20;
 }
  public void showValues() {
 showValues=true;
}

public void hideValues() {
 showValues=false;
}

public void setMash(double MashX, double MashY) {
 setMash(MashX,MashY,MinMashX,MinMashY);
}

public void setMash(double MashX, double MashY,double MinMashX,double MinMashY) {
 this.MashX=MashX;
 if (MashX!=0) ChangeMashX=false;
 this.MashY=MashY;
 if (MashY!=0) ChangeMashY=false;
 this.MinMashX=MinMashX;
 this.MinMashY=MinMashY;
 NotInitialized=true;
}

public Scrollbar getScrollH() {
 return ScrollH;
}

public Scrollbar getScrollV() {
 return ScrollV;
}

public void ScrollBarChanged() {
 ScrollValueH=ScrollH.getValue();
 ScrollValueV=ScrollV.getValue();
 NotInitialized=true;
}

public void setSetkaColor(Color setkaColor) {
 super.setSetkaColor(setkaColor);
 if (g!=null&&LineCoor!=null) Redraw(LineCoor);
}

//-----------------------Переход между различными типами перерисовки------------
  public void repaint() {
  if (g!=null&&LineCoor!=null) Draw(LineCoor,g);
 }

  public void repaint(double[][] LineCoor, Dimension size, Graphics g) {
  SetStandart(size);
  Draw(LineCoor,g);
 }

  public void DrawNew(double[] FragCoor, double[][] LineCoor, Dimension size, Graphics g) {
  if (!Initialized) SetStandart(size);
  super.DrawNew(FragCoor,LineCoor,g);
 }

 public void setMashByLine(int LineNum,boolean setX, boolean setY) {
  ChangeMash(LineCoor);
  if (setX) {
   // Scale that makes the line's x range, MinMax entries 0 to 2, fill the plot width: 400 pixels
   // over a range of 0 to 8 gives 50.
   MashX=WinWidth/(MinMax[LineNum][2]-MinMax[LineNum][0]);
   ChangeMashX=false;
  }
  if (setY) {
   MashY=WinHeight/(MinMax[LineNum][3]-MinMax[LineNum][1]);
   ChangeMashY=false;
  }
 }

public double getMashX() {
 return MashX;
}

public double getMashY() {
 return MashY;
}

//-----------------------вспомогательные функции--------------------------------
private void SetStandart(Dimension size) {
  Initialized=true;
  ScrollValueH=ScrollH.getValue();
  ScrollValueV=ScrollV.getValue();
  init(size, MashX, MashY, SWidth, EWidth, SHeight, EHeight);
}

}
