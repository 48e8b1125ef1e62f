// Stand-in for JBuilder's borland.jbcl.layout.XYConstraints, written from the labs' calls: no
// registry serves the original. A width or height of -1 means the component's preferred one.
package borland.jbcl.layout;

public class XYConstraints {
  int x, y, width, height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
