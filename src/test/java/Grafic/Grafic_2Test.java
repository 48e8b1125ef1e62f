package Grafic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ORE.TestHost;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;

public class Grafic_2Test extends TestHost {
  Grafic_2 graph;

  @Before
  public void show() {
    graph = new Grafic_2(100, 100);
    frame = new Frame();
    frame.add(graph);
    frame.setSize(400, 300);
    frame.setVisible(true);
  }

  /** Two lines: three fragments with x in 0..2, then two with x in 0..6. */
  static double[][] twoLines() {
    return new double[][] {{3, 1, 1, 0}, {0, 0, 1, 1}, {1, 1, 2, 0}, {2, 0, 1, 0},
        {2, 1, 2, 1}, {0, 0, 3, 2}, {3, 2, 6, 0}};
  }

  @Test
  public void makeFromFuncMatrixForFunctionArray() {
    FunctionArray fa = new FunctionArray();
    double[][] mash = {{2, 3}, {1, 1}};
    graph.makeFromFunc(fa, mash);
    double[][] m = graph.LineCoor;
    assertEquals(2 * 501 + 1, m.length);
    assertArrayEquals(new int[] {0, 501}, graph.SaveParams);
    assertArrayEquals(new double[] {500, 1, 10, 0}, m[0], 0);
    assertArrayEquals(new double[] {500, 1, 1, 1}, m[501], 0);
    for (int i : new int[] {1, 250, 500}) {
      assertArrayEquals(new double[] {2 * fa.getX(0, i - 1), 3 * fa.getY(0, i - 1),
          2 * fa.getX(0, i), 3 * fa.getY(0, i)}, m[i], 1e-12);
      assertArrayEquals(new double[] {fa.getX(1, i - 1), fa.getY(1, i - 1), fa.getX(1, i),
          fa.getY(1, i)}, m[501 + i], 1e-12);
    }
    assertArrayEquals(new double[4], m[1002], 0);
  }

  @Test
  public void headersHideAndShow() {
    // A graph that is not shown yet takes its lines without painting them.
    new Grafic_2(100, 100).setLineCoor(twoLines());
    graph.setLineCoor(twoLines());
    assertArrayEquals(new int[] {0, 4}, graph.SaveParams);
    graph.hide(2);
    assertEquals(0, graph.LineCoor[4][1], 0);
    assertEquals(1, graph.LineCoor[0][1], 0);
    assertArrayEquals(new double[] {0, 0, 3, 2}, graph.LineCoor[5], 0);
    graph.show(2);
    assertEquals(1, graph.LineCoor[4][1], 0);
    graph.hide(1);
    assertEquals(0, graph.LineCoor[0][1], 0);
    assertEquals(1, graph.LineCoor[4][1], 0);
  }

  @Test
  public void setMashScalesByTheRatioToTheOldScales() {
    FunctionArray fa = new FunctionArray();
    graph.redraw(fa, Grafic_2.DEF_MASH);
    double[][] mash = {{2, 3}, {1, 0.5}};
    graph.setMash(mash);
    graph.setMash(mash);
    assertArrayEquals(new double[] {2 * fa.getX(0, 0), 3 * fa.getY(0, 0), 2 * fa.getX(0, 1),
        3 * fa.getY(0, 1)}, graph.LineCoor[1], 1e-12);
    assertArrayEquals(new double[] {fa.getX(1, 0), 0.5 * fa.getY(1, 0), fa.getX(1, 1),
        0.5 * fa.getY(1, 1)}, graph.LineCoor[502], 1e-12);
    graph.setMash(new double[][] {{1, 1}, {1, 1}});
    assertArrayEquals(new double[] {fa.getX(0, 0), fa.getY(0, 0), fa.getX(0, 1), fa.getY(0, 1)},
        graph.LineCoor[1], 1e-12);
    // A redraw at a scale is the old scale of the next setMash.
    graph.redraw(fa, mash);
    graph.setMash(mash);
    assertArrayEquals(new double[] {2 * fa.getX(0, 0), 3 * fa.getY(0, 0), 2 * fa.getX(0, 1),
        3 * fa.getY(0, 1)}, graph.LineCoor[1], 1e-12);
    // New lines start again from unit scales, one a line.
    graph.setLineCoor(new double[][] {{1, 1, 1, 0}, {1, 1, 2, 2}, {1, 1, 1, 0}, {1, 1, 2, 2},
        {1, 1, 1, 1}, {1, 1, 2, 2}});
    graph.setMash(new double[][] {{1, 1}, {2, 2}, {3, 3}});
    assertArrayEquals(new double[] {2, 2, 4, 4}, graph.LineCoor[3], 0);
    assertArrayEquals(new double[] {3, 3, 6, 6}, graph.LineCoor[5], 0);
  }

  @Test
  public void syncLineScalesOneLineBySpans() {
    graph.setLineCoor(twoLines());
    graph.syncLineNR(0, 1, true, false);
    // Line 0 spans 2 in x, lines 0 and 1 together span 6: line 0's x is tripled.
    assertArrayEquals(new double[] {0, 0, 3, 1}, graph.LineCoor[1], 0);
    assertArrayEquals(new double[] {6, 0, 3, 0}, graph.LineCoor[3], 0);
    assertArrayEquals(new double[] {3, 2, 6, 0}, graph.LineCoor[6], 0);
    // Then y: line 0 spans 1, lines 0 and 1 span 2; the x scale is not applied again.
    graph.syncLineNR(0, 1, false, true);
    assertArrayEquals(new double[] {0, 0, 3, 2}, graph.LineCoor[1], 0);
    assertArrayEquals(new double[] {3, 2, 6, 0}, graph.LineCoor[6], 0);
  }

  @Test
  public void scrollBarsMoveTheView() throws Exception {
    graph.redraw(new FunctionArray(), Grafic_2.DEF_MASH);
    // The vertical bar starts at its bottom end, which shows the bottom of the world.
    assertEquals(100, graph.d.getScrollV().getValue());
    TestHost.scroll(graph.d.getScrollH(), 40);
    TestHost.scroll(graph.d.getScrollV(), 30);
    assertEquals(40, graph.d.ScrollValueH);
    assertEquals(30, graph.d.ScrollValueV);
    // The end of the bar shows the end of the world.
    TestHost.scroll(graph.d.getScrollH(), 100);
    assertEquals(100, graph.d.ScrollValueH);
  }

  @Test
  public void redrawClearsTheWholeGraph() throws Exception {
    graph.redraw(new FunctionArray(), Grafic_2.DEF_MASH);
    int w = graph.getWidth();
    BufferedImage image = new BufferedImage(w, graph.getHeight(), BufferedImage.TYPE_INT_RGB);
    EventQueue.invokeAndWait(() -> {
      graph.paint(image.getGraphics());
      image.setRGB(w - 4, 3, Color.magenta.getRGB());
      // A new grid colour redraws the graph on the graphics it was last painted on.
      graph.setSetkaColor(Color.gray);
    });
    assertFalse(image.getRGB(w - 4, 3) == Color.magenta.getRGB());
  }

  /** Whether a paint of the graph has red pixels: FunctionArray's cos is red. */
  boolean paintsRed() throws Exception {
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    EventQueue.invokeAndWait(() -> graph.paint(image.getGraphics()));
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) == Color.red.getRGB()) return true;
    return false;
  }

  @Test
  public void hideDataShowsItsMessageInsteadOfTheData() throws Exception {
    graph.redraw(new FunctionArray(), Grafic_2.DEF_MASH);
    assertTrue(paintsRed());
    graph.hideData("none");
    assertFalse(TestHost.showsData(graph));
    assertFalse(paintsRed());
    graph.showData();
    assertTrue(paintsRed());
  }
}
