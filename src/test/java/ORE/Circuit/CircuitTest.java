/*
 * Checks the circuits' frequency responses through the Circuit interface: the cut-off wgr, the
 * amplitude response getACHX and the phase response getFCHX at chosen frequencies, the RLC
 * resonance and band, and the parameters read and written by index.
 */
package ORE.Circuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CircuitTest {
  static final double EPS = 1e-6;

  @Test
  public void firstOrderCircuitsCutAtWgr() {
    // The values are picked so every circuit here has wgr = 1000 rad/s: 1/(1000 * 1e-6) for RC,
    // and 10 / 0.01 for LR.
    Circuit[] lowPass = {new Circ_RC(1000, 1e-6), new Circ_LR(0.01, 10)};
    Circuit[] highPass = {new Circ_CR(1e-6, 1000), new Circ_RL(10, 0.01)};
    for (Circuit c : lowPass) {
      assertEquals(1000, c.getWgr(), EPS);
      // At wgr a first-order circuit passes sqrt(0.5) of the amplitude. The phase is -pi/4 for a
      // low-pass and +pi/4 for a high-pass.
      assertEquals(Math.sqrt(0.5), c.getACHX(1000), EPS);
      assertEquals(-Math.PI / 4, c.getFCHX(1000), EPS);
      assertEquals(1, c.getACHX(0), 0);
      // A decade above wgr the ratio squared gives 1/sqrt(101), about 0.0995.
      assertEquals(1 / Math.sqrt(101), c.getACHX(10000), EPS);
    }
    for (Circuit c : highPass) {
      assertEquals(1000, c.getWgr(), EPS);
      assertEquals(Math.sqrt(0.5), c.getACHX(1000), EPS);
      assertEquals(Math.PI / 4, c.getFCHX(1000), EPS);
      // A high-pass blocks zero frequency. A decade below wgr (100) it mirrors the low-pass a
      // decade above.
      assertEquals(0, c.getACHX(0), 0);
      assertEquals(1 / Math.sqrt(101), c.getACHX(100), EPS);
    }
    // For RC the range is wgr/100 .. wgr*10, which is 10 .. 10000 here.
    assertEquals(10, lowPass[0].getMin_f(), EPS);
    assertEquals(10000, lowPass[0].getMax_f(), EPS);
  }

  @Test
  public void rlcResonance() {
    // Q = ro / (Rk + ro*ro / Radd) = 1000 / (10 + 10) = 50. At resonance Zk = Q * ro = 50000, so
    // the ratio is 50000 / (1e5 + 50000) = 1/3, with zero phase.
    Circuit c = new Circ_RLC(1e5, 10, 1e-3, 1e-9);  // ro = 1000, Q = 50
    assertEquals(1e6, c.getWgr(), 1e-3);
    assertEquals(50000.0 / 150000.0, c.getACHX(1e6), EPS);
    assertEquals(0, c.getFCHX(1e6), EPS);
    // 4e4 is 2 * wgr / Q = 2e6 / 50. The range is taken in rad/s and then divided by 2 * pi.
    assertEquals((1e6 - 4e4) / (2 * Math.PI), c.getMin_f(), 1e-3);
    assertEquals((1e6 + 4e4) / (2 * Math.PI), c.getMax_f(), 1e-3);
    c.setParam(0, 1e4);  // Radd: Q = 1000 / (10 + 100) and Zk at resonance = Q * ro
    double zk = 1000 / 110.0 * 1000;
    // Here Q is about 9.09 and Zk about 9091, so the ratio is about 0.476.
    assertEquals(zk / (1e4 + zk), c.getACHX(1e6), EPS);
  }

  @Test
  public void parametersByIndex() {
    // Each circuit gets the parameters 1, 2, 3..., so getParam(i) == i + 1 checks that the index
    // order matches the constructor's order.
    Circuit[] circs = {new Circ_RC(1, 2), new Circ_CR(1, 2), new Circ_RL(1, 2), new Circ_LR(1, 2),
        new Circ_RLC(1, 2, 3, 4)};
    String[][] names = {{"R", "C"}, {"C", "R"}, {"R", "L"}, {"L", "R"}, {"Rдоб", "Rк", "L", "C"}};
    // wgr's change when the last parameter doubles
    double[] wgrFactor = {0.5, 0.5, 0.5, 2, Math.sqrt(0.5)};
    for (int k = 0; k < circs.length; k++) {
      Circuit c = circs[k];
      int n = c.getParamNum();
      String[] got = new String[n];
      for (int i = 0; i < n; i++) {
        got[i] = c.getParamName(i);
        assertEquals(i + 1, c.getParam(i), 0);
      }
      assertArrayEquals(names[k], got);
      // Index n is one past the last parameter. Reading it gives "" and 0, and the setParam just
      // after leaves wgr unchanged.
      assertEquals("", c.getParamName(n));
      assertEquals(0, c.getParam(n), 0);
      double wgr = c.getWgr();
      c.setParam(n, 99);
      assertEquals(wgr, c.getWgr(), 0);
      // The last parameter held n, so setting it to 2n doubles it. For RC, C goes from 2 to 4 and
      // wgr halves.
      c.setParam(n - 1, 2 * n);
      assertEquals(2 * n, c.getParam(n - 1), 0);
      assertEquals(wgr * wgrFactor[k], c.getWgr(), 1e-12);
    }
  }
}
