/*
 * Cosine sampled in 500 steps over one period, x = 2πi/500, drawn with colour index 10.
 */
package Grafic;

public class Function1 implements Function {
  private int NumPoint;
  private int Color;

  public int getNumPoint() {
     return 500;
  }

  public int getColor() {
     return 10;
  }

  public double getX(int i) {
    return 2*i*Math.PI/500;
  }

  public double getY(int i) {
    return Math.cos(getX(i));
  }

}
