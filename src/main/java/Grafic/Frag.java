/*
 * Turns world coordinates into pixels for one plot area and draws segments, grid lines and labels
 * with the Graphics in g. init subtracts the margins from the window size to get WinWidth and
 * WinHeight. Draw and Setka then place everything from CentrX, CentrY, the scales and the scroll
 * values, read as percents of how far Length or Height exceed the visible span. g, and massColor
 * at index color, must be set before drawing.
 */
package Grafic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

//=================================класс фрагментов=============================
class Frag {//одна линия
   public int LINES_NUM=0;
 protected int PointRad=0;
public Graphics g;
 protected int WinWidth;//ширина поживной части окна
 protected int WinHeight;//высота
 protected int SWidth;//сколько исключить
 protected int EWidth;//сколько исключить
 protected int SHeight;//сколько исключить
 protected int EHeight;//сколько исключить
 public Color[] massColor;//массив цветов
 protected int CentrX;//координаты начала координат
 protected int CentrY;//координаты начала координат
 protected double MashX;//масштаб
 protected double MashY;//масштаб
 protected int color;//цвет
 protected Color setkaColor=Color.black;//цвет сетки
 protected double Length;//длинна мира
 protected double Height;//шиина мира
 public int ScrollValueH;//значение тянущего бегунка
 public int ScrollValueV;
 String Name="";//имя графика
 Color nameColor=Color.black;//цвет имени графика
 boolean showValues=true;//надо ли показывать подписи к сетке

//-----------------------инициализирование--------------------------------------
 protected void init(Dimension AppWinSize, double MashX, double MashY, int SWidth, int EWidth, int SHeight, int EHeight) {
 this.SWidth=SWidth;
 this.EWidth=EWidth;
 this.SHeight=SHeight;
 this.EHeight=EHeight;
 this.MashX=MashX;
 this.MashY=MashY;
  // A zero width keeps the previous WinWidth; otherwise a width of 500 with margins 30 and 0 gives
  // 470.
  if (AppWinSize.width!=0) {//ширина поживной части окна
  WinWidth=AppWinSize.width-SWidth-EWidth;
 }
 if (AppWinSize.height!=0) {//высота
  WinHeight=AppWinSize.height-SHeight-EHeight;
 }
}

public void setSetkaColor(Color setkaColor) {
 this.setkaColor=setkaColor;
}

public void setPointRad(int PointRad) {
 this.PointRad=PointRad;
}

//-----------------------задание окружающей среды-------------------------------
 protected void resize(Dimension AppWinSize) {
 // Unlike init, a zero size is not skipped here.
 WinWidth=AppWinSize.width-SWidth-EWidth;//потому как поменялась ширина окна
 WinHeight=AppWinSize.height-SHeight-EHeight;//ее высота
}

 protected void setMash( double MashX, double MashY) {
 this.MashX=MashX;
 this.MashY=MashY;
}

//-----------------------отображение--------------------------------------------
protected void Draw(double[] FragCoor) {//Нарисовать новый фрагмент
 int offsegH=0;
  int offsegV=0;
  // Shifts only when the world is wider than the visible span: Length 20 at scale 40 on 400 pixels
  // shows 10 units, so scroll value 50 gives -40*50*10/100 = -200 pixels.
  if (Length-WinWidth/MashX>0)
   offsegH=(int)(-1*MashX*ScrollValueH*(Length-WinWidth/MashX)/100);
  if (Height-WinHeight/MashY>0)
   offsegV=(int)(-1*MashY*(100-ScrollValueV)*(Height-WinHeight/MashY)/100);
  int x1=(int)Math.rint(CentrX+offsegH+FragCoor[0]*MashX);
  int y1=(int)Math.rint(CentrY-offsegV-FragCoor[1]*MashY);
  int x2=(int)Math.rint(CentrX+offsegH+FragCoor[2]*MashX);
  int y2=(int)Math.rint(CentrY-offsegV-FragCoor[3]*MashY);
 g.setColor(massColor[color]);//задать цвет ему
 // A segment whose ends round to the same pixel is drawn as a dot of radius PointRad.
 if (x1==x2&&y1==y2) {
  g.fillOval(x1-PointRad,y1-PointRad,2*PointRad, 2*PointRad);
 }
 else {
  g.drawLine(x1,y1,x2,y2);
 }
}

 /**
  * Cuts the number at mark characters counted from the decimal point and keeps any exponent:
  * 3.14159 with mark 3 gives 3.14, and 1.2345E-5 gives 1.23E-5.
  */
 protected String ShortString(String Value, int mark) {
    String result=Value;
    int Num=Value.indexOf(".");
    int NumE=Value.indexOf("E");
    int Long=Value.length();
    if (Long>Num+mark) {
      result=Value.substring(0,(NumE!=-1&&NumE<Num+mark) ? NumE : Num+mark);
      if (NumE!=-1) result=result+Value.substring(NumE);
    }
    return result;
}

protected void Setka() {//нарисовать сетку
 FontMetrics f=g.getFontMetrics();
 g.setColor(setkaColor);//задать цвет сетки

 double offsegH=0;double offsegV=0;
 // Same scroll offset as in Draw, but kept in world units because it is added to the label values.
 if (Length-WinWidth/MashX>0) offsegH=ScrollValueH*(Length-WinWidth/MashX)/100;
 if (Height-WinHeight/MashY>0) offsegV=(100-ScrollValueV)*(Height-WinHeight/MashY)/100;
//нарисовать сетку
 for (int i=1; i<5; i++) {
  g.drawLine(SWidth+i*(WinWidth/5),SHeight,SWidth+i*(WinWidth/5),SHeight+WinHeight);
  g.drawLine(SWidth,SHeight+i*(WinHeight/5),SWidth+WinWidth,SHeight+i*(WinHeight/5));
  if (showValues) {
   // World x at grid line i: the left edge's coordinate, plus the scroll offset, plus i fifths of
   // the visible span.
   String KoorH=""+(-1*(CentrX-SWidth)/MashX+offsegH+WinWidth/(5*MashX)*i);
   g.drawString(ShortString(KoorH,3),SWidth+i*(WinWidth/5),SHeight+WinHeight+f.getAscent());
   String KoorV=""+((CentrY-SHeight)/MashY+offsegV-WinHeight/(5*MashY)*i);
   g.drawString(ShortString(KoorV,3),SWidth-15,i*(WinHeight/5));
  }
 }
 g.drawLine(0,SHeight,SWidth+WinWidth,SHeight);
 g.drawLine(0,SHeight+WinHeight,SWidth+WinWidth,SHeight+WinHeight);
 int offset=(WinWidth-f.stringWidth(Name))/2;
 g.setColor(nameColor);
 g.drawString(Name,SWidth+offset,SHeight+f.getMaxAscent());
}

//-----------------------Другое--------------------------------------------
public void setName(String Name, Color nameColor) {
 this.Name=Name;
 this.nameColor=nameColor;
}


}
