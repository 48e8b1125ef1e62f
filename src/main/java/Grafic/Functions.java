/*
 * Gives several curves, each addressed by index, as points with a colour index.
 */
package Grafic;

public interface Functions {
  public int getFuncNum();
  public int getNumPoint(int FuncNum);
  public int getColor(int FuncNum);
  public double getX(int FuncNum, int i);
  public double getY(int FuncNum, int i);
}
