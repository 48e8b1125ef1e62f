package Grafic;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Vector;

//=================================применение====================================
//==УТИЛИТКА
public class Grafic_2 extends Applet implements AdjustmentListener{
 //Default scale of a single line.
 public static final double[] DEF_LINE_MASH={1,1};
 /**
  * Both rows are the same array object.
  */
 public static final double[][] DEF_MASH={DEF_LINE_MASH,DEF_LINE_MASH};
 //By default the matrix holds a single hidden line.
 public static final double[][] DEF_LINE_COOR={{1,0,0,1},{0,0,0,0}};
 /**
  * Both are zero; the default constructor passes them on as the scales.
  */
 static final int MASH_X=0;//for defaultMash
 static final int MASH_Y=0;//for defaultMash
 private String DATA_NOT_AVIABLE_MESSAGE;
 private String noDataMessage="NO DATA";
 /**
  * Is a box to put a graph into visible.
  */
 private boolean showBord=true;
 /**
  * Is showing of coordinats (of grid points) visible.
  */
 private boolean showValues=true;
 private boolean showData=true;
 Dimension SizeD;
 //==Indices of the lines' header rows in the drawing matrix.
 int[] SaveParams={0};
 //==The drawing matrix of the lines.
 double[][] LineCoor=DEF_LINE_COOR;
 /**
  * The class-operator for graph service.
  */
 DrawGraph d;
 /**
  * System's draw panel.
  */
 Graphics g;
 /**
  * A matix of funtion's mashs.
  */
 double[][] Mash=DEF_MASH;
 double[][] oldMash=DEF_MASH;
 /**
  * The source of the functions' values.
  */
 Functions Func;
//===================================================================
//Basical
//===================================================================
/**Singular constructor.
*/
public Grafic_2() {
 this(Grafic_2.MASH_X,Grafic_2.MASH_Y);
}

/**
* @param  MashX - the scale along OX.
* @param  MashY - the scale along OY.
*/
public Grafic_2(int MashX, int MashY) {
 this(MashX,MashY,0,0,false);
}

public Grafic_2(int MashX, int MashY, boolean NoScroll) {
 this(MashX, MashY, 0, 0, NoScroll);
}

/**
* @param  MashX - the scale along OX.
* @param  MashY - the scale along OY.
* @param  MinMashX - the minimum possible scale along OX.
* @param  MinMashY - the minimum possible scale along OY.
*/
public Grafic_2(int MashX, int MashY, double MinMashX, double MinMashY) {
 this(MashX, MashY, MinMashX, MinMashY, false);
}

public Grafic_2(int MashX, int MashY, double MinMashX, double MinMashY, boolean NoScroll) {
 d =new DrawGraph(MashX,MashY,MinMashX,MinMashY);
 setLayout(new BorderLayout());
 // Without scroll bars no listener is added, so ScrollValueH/V keep their start values.
 if (NoScroll) d.NoScroll();
  else {
   d.getScrollV().addAdjustmentListener(this);
   d.getScrollH().addAdjustmentListener(this);
   add("West",d.getScrollV());
   add("South",d.getScrollH());
  }
}
public double getMashX() {
 return d.getMashX();
}

public double getMashY() {
 return d.getMashY();
}

public void showData() {
 showData=true;
 repaint();
}

public void hideData() {
 hideData(noDataMessage);
}

public void hideData(String noDataMessage) {
 this.noDataMessage=noDataMessage;
 showData=false;
 repaint();
}
/**An activation of drawing a box to put graphs.
* Turned on by default.
*/
public void showBorder() {
 showBord=true;
 repaint();
}
/**An oblivion of drawing a box.
* Turned on by default.
*/
public void hideBorder() {
 showBord=false;
 repaint();
}

/**Activation point for showing of coordinats.
* Turned on by default.
*/
public void showValues() {
 showValues=true;
 if (d!=null) d.showValues();
 repaint();
}

/**An oblivion of drawing coordinats.
* Turned on by default.
*/
public void hideValues() {
 showValues=false;
 if (d!=null) d.hideValues();
 repaint();
}

public void setSetkaColor(Color setkaColor) {
 d.setSetkaColor(setkaColor);
}

public void setName(String Name, Color NameColor) {
 d.setName(Name,NameColor);
}

public void setPointRad(int PointRad) {
 d.setPointRad(PointRad);
}

/**An oblivion of drawning a specified graph.
 * @param  NumFunc - the number of graphic.
 * <p> Values corresponding to this graph will be kept saving.
 * <p> When it's time the graph may regain from beening hidden by method <code>show</code>.
 */
public void hide(int NumFunc) {
 // NumFunc counts from 1. Only the visible flag in the header changes, so Line.Draw skips the line
 // but its rows are kept.
 LineCoor[SaveParams[NumFunc-1]][1]=0.0;
 repaint();
}

/**The beening drawned occuring of a previous hidded graph.
 * @param  NumFunc - the number of graphic.
 */
public void show(int NumFunc) {
 LineCoor[SaveParams[NumFunc-1]][1]=1.0;
 repaint();
}

/**Makes a new beening drawned picture basing on last redrawned values graph.
 * This method does only make sense in case we want to reset the graphs' mashs.
 * In all other cases just call <code>repaint</code>.
 */
public void redraw() {
 if (Func==null||Mash==null) return;
 redraw(Func,Mash);
}

public void redraw(Functions Func, double[][] Mash) {
 makeFromFunc(Func,Mash);
 repaint();
}

/**Specifies the mash for a specified graphic.
 * Would change the mash of all the graphic.
 * @param  LineNum - the number of the graphic in which the parameters will be tagged as requested.
 * @param  setX - describes if to change Ox mash.
 * @param  setY - describes if to change Oy mash.
 */
public void setMashByLine(int LineNum,boolean setX, boolean setY) {
 // MinMax is filled by earlier drawing; before that nothing happens.
 if (d.MinMax!=null) d.setMashByLine(LineNum,setX,setY);
}

/**Equalseses a graph parameters with an other chosen graph, i.e. tags an equal drawning mashs.
 * @param  LineToSync - a graphic's number for this graph to be synced.
 * @param  LineWithSync - a graphic's number with which this graph to be synced.
 * @param  setX - describes if to change Ox mash.
 * @param  setY - describes if to change Oy mash.
 */
public void syncLine(int LineToSync, int LineWithSync, boolean setX, boolean setY) {
 syncLineNR(LineToSync, LineWithSync, setX, setY);
 repaint();
}

/**
 * Line numbers here count from 0, unlike hide and show. The synced line's scale is multiplied by
 * the ratio of x spans: span 3 against span 6 halves it.
 */
public void syncLineNR(int LineToSync, int LineWithSync, boolean setX, boolean setY) {
 d.ChangeMash(LineCoor);
 if (d.MinMax!=null) {
  if (setX) {
    double MashX=(d.MinMax[LineWithSync][2] - d.MinMax[LineWithSync][0])/
    (d.MinMax[LineToSync][2] - d.MinMax[LineToSync][0]);
   // Builds a new matrix rather than writing into Mash, whose rows may be the shared DEF_LINE_MASH
   // array.
   double[][] NewMash=new double[SaveParams.length][2];
   for (int i=0;i<NewMash.length;i++) {
    NewMash[i][0]=(i!=LineToSync) ? Mash[i][0] : Mash[i][0]*MashX;
    NewMash[i][1]=Mash[i][1];
   }
   Mash=NewMash;
  }
  if (setY) {
   double MashY=(d.MinMax[LineWithSync][3] - d.MinMax[LineWithSync][1])/
    (d.MinMax[LineToSync][3] - d.MinMax[LineToSync][1]);
   double[][] NewMash=new double[SaveParams.length][2];
   for (int i=0;i<NewMash.length;i++) {
    NewMash[i][0]=Mash[i][0];
    NewMash[i][1]=(i!=LineToSync) ? Mash[i][1] : Mash[i][1]*MashY;
   }
   Mash=NewMash;
  }
  // The spans are of the scaled coordinates, so the new scale is the old one times the ratio,
  // and only that ratio is applied, as in setMash.
  LineCoor=ChangeMash(LineCoor,Mash,oldMash);
  oldMash=Mash;
 }
}

public void setMash(double MashX, double MashY) {
 d.setMash(MashX,MashY);
 repaint();
}

public void setMash(double[][] Mash) {
 if (LineCoor!=null) {
  // Scales by the ratio to the previous scales, so coordinates are never multiplied twice.
  LineCoor=ChangeMash(LineCoor,Mash,oldMash);
  oldMash=Mash;
  this.Mash=Mash;
  repaint();
 }
}

/**Sets the drawing matrix and paints it.
* <p>Finds the header row of every line and resets all the mashs to default.
* @param LineCoor - the drawing matrix of the lines.
*/
public void setLineCoor(double[][] LineCoor) {
 this.LineCoor=LineCoor;
 int i=0;int LastLine=0;Vector SParams = new Vector(2,2);
 // Walks the headers as Line.Draw does; a matrix with no header whose [3] is nonzero runs past its
 // end.
 do {
  int MaxFragNum=(int)LineCoor[i][0];
  SParams.addElement(new Integer(i));
  LastLine=(int)LineCoor[i++][3];
  for (int FragNum=0; FragNum<MaxFragNum; FragNum++) {
    i++;
   }
 } while (LastLine==0);
 SaveParams=new int[SParams.size()];
 for (int j=0;j<SaveParams.length;j++) {
  SaveParams[j]=((Integer)SParams.elementAt(j)).intValue();
 }
 Mash=new double[SaveParams.length][2];
 for (int j=0;j<Mash.length;j++) {
  // Every row is the same DEF_LINE_MASH array.
  Mash[j]=DEF_LINE_MASH;
 }
 oldMash=Mash;
 // No graphics before the graph is displayable; then it is painted when shown.
 Graphics g=getGraphics();
 if (g!=null) {
  paint(g);
  g.dispose();
 }
}

/**Builds a drawning matix on functions' value basics.
 * @param  Func - the class of funcitons' values.
 * @param  Mash - mash that will be applied on this functions.
 */
public void makeFromFunc(Functions Func, double[][] Mash) {
 this.Func=Func;
 // The scale applied below, which setMash and syncLine scale from.
 this.Mash=Mash;
 oldMash=Mash;
 int MaxFuncNum=Func.getFuncNum();
 int MaxNumPoint=0;
 for (int j=0;j<MaxFuncNum;j++) {
  // One header plus getNumPoint segment rows per function.
  MaxNumPoint+=Func.getNumPoint(j)+1;
 }
 // One extra row stays all zeros. Two functions of 500 points give 2*501+1 = 1003 rows, the second
 // header at row 501.
 LineCoor=new double[MaxNumPoint+1][4];
 SaveParams=new int[MaxFuncNum];
 int ThisLineStart=0;
 // Needs at least one function.
 SaveParams[0]=ThisLineStart;
 for (int j=0;j<MaxFuncNum;j++) {
  if (j!=0) {
   // Clears the last-line flag of the previous header, so only the final function's header keeps
   // 1.
   LineCoor[ThisLineStart][3]=0;
   ThisLineStart+=Func.getNumPoint(j-1)+1;
   SaveParams[j]=ThisLineStart;
  }
  LineCoor[ThisLineStart]=setDouble(0, 1, Func.getColor(j), 1);
  for (int i=1;i<Func.getNumPoint(j);i++) {
   // Row i joins point i-1 with point i, scaled by Mash[j]; Mash needs a row per function.
   LineCoor[i+ThisLineStart]=setDouble(Func.getX(j, i-1), Func.getY(j, i-1),Func.getX(j, i),Func.getY(j, i));
   LineCoor[i+ThisLineStart]=SetMashToCoor(Mash[j],LineCoor[i+ThisLineStart]);
   LineCoor[ThisLineStart][0]=i;
  }
  // The last segment joins points getNumPoint-1 and getNumPoint, so getX/getY are asked for
  // indices 0..getNumPoint.
  LineCoor[Func.getNumPoint(j)+ThisLineStart]=setDouble(Func.getX(j, Func.getNumPoint(j)-1), Func.getY(j, Func.getNumPoint(j)-1),Func.getX(j, Func.getNumPoint(j)),Func.getY(j, Func.getNumPoint(j)));
  LineCoor[Func.getNumPoint(j)+ThisLineStart]=SetMashToCoor(Mash[j],LineCoor[Func.getNumPoint(j)+ThisLineStart]);
  LineCoor[ThisLineStart][0]=Func.getNumPoint(j);
 }
}
//===================================================================
//Inner
//===================================================================
 public void adjustmentValueChanged(AdjustmentEvent e) {
  d.ScrollBarChanged();
  repaint();
 }

/**A function to convert one matrix of lines into an other on mash basics.
 * This method is called by <code>setMash</code> and <code>syncLineNR</code>.
 * After calling this function recall <code>repaint</code>
 * to get the effect.
 * <p> Should not be called independent and is used only internally.
 */
double[][] ChangeMash(double[][] OldLineCoor, double[][] NewMash, double[][] OldMash) {
 int MaxFuncNum=SaveParams.length;
 double[][] Mash=new double[MaxFuncNum][2];
 for (int i=0;i<MaxFuncNum;i++) {
  for (int j=0;j<2;j++) {
   // A zero old scale gives an infinite ratio.
   Mash[i][j]=NewMash[i][j]/OldMash[i][j];
  }
 }
 int MaxNumPoint=0;
 for (int j=0;j<MaxFuncNum;j++) {
  MaxNumPoint+=OldLineCoor[SaveParams[j]][0]+1;
 }
 // Replaces the field LineCoor as well as returning it.
 LineCoor=new double[MaxNumPoint+1][4];
 int ThisLineStart=0;
 for (int j=0;j<MaxFuncNum;j++) {
  ThisLineStart=SaveParams[j];
  // The header row is shared with the old matrix, so hide/show flags carry over.
  LineCoor[ThisLineStart]=OldLineCoor[ThisLineStart];
  for (int i=1;i<OldLineCoor[SaveParams[j]][0];i++) {
   LineCoor[i+ThisLineStart]=SetMashToCoor(Mash[j],OldLineCoor[i+ThisLineStart]);
  }
  LineCoor[(int)OldLineCoor[SaveParams[j]][0]+ThisLineStart]=SetMashToCoor(Mash[j],OldLineCoor[(int)OldLineCoor[SaveParams[j]][0]+ThisLineStart]);
 }
 return LineCoor;
}

/**A function to convert one matrix of lines into an other on mash basics,
 * taking all the old mashs as 1.
 * <p> Should not be called independent and is used only internally.
 */
double[][] ChangeMash(double[][] LineCoor, double[][] NewMash) {
 int MaxFuncNum=SaveParams.length;
 // Side effect: the field oldMash becomes all ones.
 oldMash=new double[MaxFuncNum][2];
 for (int i=0;i<MaxFuncNum;i++) {
  for (int j=0;j<2;j++) {
   oldMash[i][j]=1;
  }
 }
 return ChangeMash(LineCoor,NewMash,oldMash);
}

public void paint(Graphics g) {
 SizeD=getSize();
 g.setColor(getBackground());
   g.fillRect(0,0,SizeD.width,SizeD.height);
 g.setColor(Color.black);
 d.NotInitialized=true;
 if (showBord) g.drawRect(0,0,SizeD.width-1,SizeD.height-1);
 if (showData) {
  // A null LineCoor shows a fixed message; hideData shows noDataMessage instead.
  if (LineCoor!=null) d.repaint(LineCoor,SizeD,g);
  else {
   FontMetrics f=g.getFontMetrics();
   int offset=(SizeD.width-f.stringWidth("NO DATA IS AVIABLE YET"))/2;
   g.setColor(Color.black);
   g.drawString("NO DATA IS AVIABLE YET",offset,SizeD.height/2+f.getMaxAscent());
  }
 }
 else {
  FontMetrics f=g.getFontMetrics();
  int offset=(SizeD.width-f.stringWidth(noDataMessage))/2;
  g.setColor(Color.black);
  g.drawString(noDataMessage,offset,SizeD.height/2+f.getMaxAscent());
 }
}
//===========================================================================
//Static
//===========================================================================
public static double[] SetMashToCoor(double[] Mash, double[] FragCoor) {
 double[] Result=new double[4];
 for (int i=0;i<4;i++) {
  // Even indices are x and take Mash[0], odd ones are y and take Mash[1]: {2,3} on {1,1,2,2} gives
  // {2,3,4,6}.
  Result[i]=Mash[i%2]*FragCoor[i];
 }
 return Result;
}

public static double[] setDouble(double x1, double x2, double x3,double x4) {
 double[] Result=new double[4];
 Result[0]=x1;
 Result[1]=x2;
 Result[2]=x3;
 Result[3]=x4;
 return Result;
}
}
