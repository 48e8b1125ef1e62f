/*
 * Gives one curve as indexed points plus a palette index for its colour.
 */
package Grafic;

public interface Function {
  public int getNumPoint();
  public int getColor();
  public double getX(int i);
  public double getY(int i);
}
