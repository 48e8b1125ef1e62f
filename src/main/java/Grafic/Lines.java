/*
 * Draws one or more polylines, each a run of line segments, and fits the axis scales to the
 * extents of the data. Draw is the entry point. On the first call, or whenever a scale flag is
 * set, it stores the Graphics and the coordinates, calls ChangeMash to find the extents and
 * scales, places the origin pixel and loads the colour table. Redraw then clears the area, draws
 * the grid and passes the data to the inherited drawing routine. DrawNew chooses between that full
 * pass and drawing one new fragment alone, and the extents, scales and flags stay in fields
 * between calls.
 */
package Grafic;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

class Lines extends Line {

     /**
      * Rows come in groups: a header row {fragment count, two values this class does not read,
      * last-line flag} is followed by that many segment rows {x1, y1, x2, y2}. In initLineCoor the
      * first header is {3, 0, 1, 0} and the second is {4, 0, 10, 1}.
      */
     double[][] LineCoor;
     double MinMashX = 0,//Нижний предел масштаба (0 - без ограничения)
             MinMashY = 0;
     /**
      * Holds one row per line with the running extents after that line. The extents are not reset
      * between lines, so each row also covers all earlier lines; for the sample data the rows are
      * {0, 0, 100, 40} and {-20, -10, 100, 40}.
      */
     double[][] MinMax;//{MinX,MinY,MaxX,MaxY}[][]
     double  MinX,
             MinY,
             MaxX,
             MaxY;
     /**
      * No code in this class clears these flags once they are set, so every later Draw call
      * rescales and redraws everything.
      */
     boolean ChangeMashX = false,//Флаг для переключения масшатаба
             ChangeMashY = false;
     boolean NotInitialized = true;//Для первого запуска

     protected void Draw(double[][] LineCoor, Graphics g) {
          if (NotInitialized || ChangeMashX || ChangeMashY) {
               this.g = g;
               this.LineCoor = LineCoor;

               ChangeMash(LineCoor);

               NotInitialized = false;

               Length = MaxX - MinX;
               Height = MaxY - MinY;

               // Gives the pixel column of x = 0, with MinX on the window's left edge; MinX = -20
               // and MashX = 5 put the origin 100 pixels right of the left margin.
               CentrX = (int) (-1 * MinX * MashX) + SWidth;
               // Gives the pixel row of y = 0 with the y axis pointing up, so MinY lands on the
               // bottom edge; WinHeight 400, MinY -10 and MashY 8 give 320 plus the top margin.
               CentrY = (int) (WinHeight + MinY * MashY) + SHeight;

               initColor();
          }
          Redraw(LineCoor);
     }

     void ChangeMash(double[][] LineCoor) {
          /*Выбор нового масштаба*/

          int i = 0;
          // The extents start from the first segment's start point, so LineCoor needs at least a
          // header row and one segment row, or indexing fails.
          MaxX = LineCoor[1][0];
          MaxY = LineCoor[1][1];

          MinX = LineCoor[1][0];
          MinY = LineCoor[1][1];

          int MaxFragNum;//количество фрагментов в данной линии
          int LastLine;//признак последней линии (не 0 - последняя)
          Vector MinValuesX = new Vector(2, 2);
          Vector MinValuesY = new Vector(2, 2);
          Vector MaxValuesX = new Vector(2, 2);
          Vector MaxValuesY = new Vector(2, 2);

          // Walks from header to header until a header has a nonzero last-line flag; i points at
          // the header and then at each segment row in turn.
          do {

               MaxFragNum = (int) LineCoor[i][0];
               LastLine = (int) LineCoor[i++][3];

               for (int FragNum = 0; FragNum < MaxFragNum; FragNum++) {

                    if (LineCoor[i][0] > MaxX) {
                         MaxX = LineCoor[i][0];
                    }
                    if (LineCoor[i][2] > MaxX) {
                         MaxX = LineCoor[i][2];
                    }

                    if (LineCoor[i][1] > MaxY) {
                         MaxY = LineCoor[i][1];
                    }
                    if (LineCoor[i][3] > MaxY) {
                         MaxY = LineCoor[i][3];
                    }

                    if (LineCoor[i][0] < MinX) {
                         MinX = LineCoor[i][0];
                    }
                    if (LineCoor[i][2] < MinX) {
                         MinX = LineCoor[i][2];
                    }

                    if (LineCoor[i][1] < MinY) {
                         MinY = LineCoor[i][1];
                    }
                    if (LineCoor[i][3] < MinY) {
                         MinY = LineCoor[i][3];
                    }

                    i++;//для перехода на новый фрагмент
               }
               MinValuesX.addElement(new Double(MinX));
               MinValuesY.addElement(new Double(MinY));
               MaxValuesX.addElement(new Double(MaxX));
               MaxValuesY.addElement(new Double(MaxY));

          } while (LastLine == 0);
          
          MinMax = new double[MaxValuesX.size()][4];
          
          for (int j=0;j<MinMax.length;j++){
               MinMax[j][0] = (Double)MinValuesX.elementAt(j);
               MinMax[j][1] = (Double)MinValuesY.elementAt(j);
               MinMax[j][2] = (Double)MaxValuesX.elementAt(j);
               MinMax[j][3] = (Double)MaxValuesY.elementAt(j);
          }
          
            // A zero scale means none has been chosen yet, so it forces fitting on that axis.
            if (((MashX == 0) & !ChangeMashX)) {
               ChangeMashX = true;
          }
          if (((MashY == 0) & !ChangeMashY)) {
               ChangeMashY = true;
          }

          if (ChangeMashX) {

               // Fits the whole X range into the window width: the sample range -20..100 in a
               // 600-pixel width gives 5 pixels per unit. The clamp keeps the scale from dropping
               // below a nonzero MinMashX.
               MashX = WinWidth / (MaxX - MinX);

               if (MinMashX != 0 && MashX < MinMashX) {
                    MashX = MinMashX;
               }
          }

          if (ChangeMashY) {
               MashY = WinHeight / (MaxY - MinY);

               if (MinMashY != 0 && MashY < MinMashY) {
                    MashY = MinMashY;
               }
          }

     }//ChangeMash(double[][] LineCoor){

     protected void Redraw(double[][] LineCoor) {

          // Clears the window plus the margins on each axis, so nothing drawn at the old scale
          // remains under the new grid.
          g.clearRect(0, 0, SWidth + EWidth + WinWidth, SHeight + EHeight + WinHeight);
          Setka();
          Draw(LineCoor);

     }//protected void Redraw(double[][] LineCoor){

     /**
      * When no rescale is pending, only the new fragment is drawn over the existing picture;
      * otherwise the whole data set is refitted and redrawn.
      */
     protected void DrawNew(double[] FragCoor, double[][] LineCoor, Graphics g) {

          if (NotInitialized || ChangeMashX || ChangeMashY) {
               Draw(LineCoor, g);
          } else {
               Draw(FragCoor);
          }
     }

   /**
    * Provides sample data with two lines of three and four segments, where the second header marks
    * the end.
    */
   public  double[][] initLineCoor() {
          double[][] LineCoor = {{3, 0, 1, 0},
                                 {0, 0, 10, 10},
                                 {10, 10, 20, 40},
                                 {20, 40, 100, 40},
                                 {4, 0, 10, 1},
                                 {-20, -10, 2, 3},
                                 {2, 3, 10, 15},
                                 {10, 15, 90, 30},
                                 {90, 30, 25, 40}};
          return LineCoor;
     }//double[][] initLineCoor(){

     protected void initColor(){

               // Rebuilds the table of thirteen standard AWT colours on every rescaling pass.
               massColor = new Color[13];
               massColor[0] = Color.black;
               massColor[1] = Color.blue;
               massColor[2] = Color.cyan;
               massColor[3] = Color.darkGray;
               massColor[4] = Color.gray;
               massColor[5] = Color.green;
               massColor[6] = Color.lightGray;
               massColor[7] = Color.magenta;
               massColor[8] = Color.orange;
               massColor[9] = Color.pink;
               massColor[10] = Color.red;
               massColor[11] = Color.white;
               massColor[12] = Color.yellow;
          
     }//initColor(){

}//class Lines extends Line{
