/*
 * Holds exactly two Function objects and forwards each call to the one at index 0 or 1; the
 * default pair is the cosine and sine samples.
 */
package Grafic;

public class FunctionArray implements Functions {
  public int FUNC_NUM=0;
  Function[] F = new Function[2];

  public FunctionArray(Function F1, Function F2 ) {
    F[0]=F1;
    F[1]=F2;
  }

  public FunctionArray() {
    this(new Function1(), new Function2());
  }

  public int getFuncNum() {
   return 2;
  }

 public int getNumPoint(int FuncNum) {
  return F[FuncNum].getNumPoint();
 }

 public int getColor(int FuncNum) {
  return F[FuncNum].getColor();
 }

public double getX(int FuncNum, int i) {
 return F[FuncNum].getX(i);
}

public double getY(int FuncNum, int i) {
 return F[FuncNum].getY(i);
}
}
