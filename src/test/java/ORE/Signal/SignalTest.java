/*
 * Checks the Signal implementations against known series: getA gives the amplitude of harmonic n
 * (n = 0 is the constant), and getS gives the value at time t, repeated with period T for negative
 * and large t. SignalA0 and AfterCircuit are checked as wrappers around another signal.
 */
package ORE.Signal;

import static org.junit.Assert.assertEquals;

import ORE.Circuit.Circ_RC;
import ORE.Circuit.Circuit;
import org.junit.Test;

public class SignalTest {
  static final double EPS = 1e-4;

  @Test
  public void rectangleHarmonicsAndPeriod() {
    // E = 1, tau = 1, T = 10: a0 = 0.1, and A1 = 2 * sin(pi / 10) / pi, about 0.1967.
    Signal s = new RectangleImp(1, 1, 10);
    assertEquals(0.1, s.getA(0), EPS);
    assertEquals(0.1967, s.getA(1), EPS);
    // The pulse covers -0.5 .. 0.5, edge included. 10.2 wraps to 0.2 and -20.4 wraps to -0.4.
    assertEquals(1, s.getS(0.5), 0);
    assertEquals(0, s.getS(0.6), 0);
    assertEquals(1, s.getS(10.2), 0);
    assertEquals(1, s.getS(-20.4), 0);
    assertEquals(0, s.getS(5), 0);
  }

  @Test
  public void triangleHarmonicsAndPeriod() {
    // E = 2, T = 4: a0 = E / 2 = 1, and odd harmonics fall as 1/n^2. The peak is at 0, the value 1
    // at t = 1 and t = 3, and 9 wraps to 1.
    Signal s = new TriangleImp(2, 4);
    assertEquals(1, s.getA(0), EPS);
    assertEquals(8 / (Math.PI * Math.PI), s.getA(1), EPS);
    assertEquals(0, s.getA(2), 0);
    assertEquals(8 / (9 * Math.PI * Math.PI), s.getA(3), EPS);
    assertEquals(2, s.getS(0), EPS);
    assertEquals(1, s.getS(1), EPS);
    assertEquals(1, s.getS(3), EPS);
    assertEquals(1, s.getS(9), EPS);
  }

  @Test
  public void cosinePulseHarmonicsAndPeriod() {
    // With teta = pi/2 and T = 1 the pulse spans -0.25 .. 0.25, since 2 * pi * 0.25 = pi/2. At
    // 0.125 the phase is pi/4, and 2.875 wraps to -0.125.
    Signal s = new CosineImp(1, 1, Math.PI / 2);
    assertEquals(1 / Math.PI, s.getA(0), EPS);
    assertEquals(0.5, s.getA(1), EPS);
    assertEquals(2 / (3 * Math.PI), s.getA(2), EPS);
    assertEquals(1, s.getS(0), EPS);
    assertEquals(Math.cos(Math.PI / 4), s.getS(0.125), EPS);
    assertEquals(Math.cos(Math.PI / 4), s.getS(2.875), EPS);
    assertEquals(0, s.getS(0.4), 0);
  }

  @Test
  public void harmonicHasOnlyTwoTerms() {
    // a0 = E / 2 = 1 and A1 = E = 2, so getS(1.5) = 1 + 2 * cos(3 * pi) = -1.
    Signal s = new GarmImp(2, 1);
    assertEquals(1, s.getA(0), 0);
    assertEquals(2, s.getA(1), 0);
    assertEquals(0, s.getA(2), 0);
    assertEquals(3, s.getS(0), EPS);
    assertEquals(-1, s.getS(1.5), EPS);
  }

  @Test
  public void signalA0DropsTheConstantTerm() {
    // The constant 0.1 is subtracted from every value: 1 - 0.1 and 0 - 0.1. The period is kept.
    Signal s = new SignalA0(new RectangleImp(1, 1, 10));
    assertEquals(0, s.getA(0), 0);
    assertEquals(0.1967, s.getA(1), EPS);
    assertEquals(0.9, s.getS(0), EPS);
    assertEquals(-0.1, s.getS(5), EPS);
    assertEquals(10, s.getT(), 0);
  }

  @Test
  public void afterCircuitWeighsEachHarmonicByTheCircuit() {
    Circuit rc = new Circ_RC(1000, 1e-6);  // wgr = 1000
    double T = 2 * Math.PI / 1000;         // so the first harmonic sits at wgr
    Signal in = new RectangleImp(1, T / 4, T);
    Signal out = new AfterCircuit(in, rc, 50);
    // Harmonic n sits at 2 * pi * n / T rad/s, and the circuit scales it by its amplitude response
    // there.
    for (int n = 0; n < 5; n++)
      assertEquals(in.getA(n) * rc.getACHX(2 * Math.PI * n / T), out.getA(n), 1e-12);

    Signal garm = new AfterCircuit(new GarmImp(1, T), rc, 50);
    // a0 passes unchanged because ACHX(0) = 1. A1 sits at wgr, so it is scaled by sqrt(0.5).
    assertEquals(0.5, garm.getA(0), EPS);
    assertEquals(Math.sqrt(0.5), garm.getA(1), EPS);
    // 0.5 + 0.707 * cos(w t - pi/4)
    assertEquals(1, garm.getS(0), EPS);
    // At T/4, w * t = pi/2, so the cosine term is cos(pi/2 - pi/4).
    assertEquals(0.5 + Math.sqrt(0.5) * Math.cos(Math.PI / 4), garm.getS(T / 4), EPS);
  }
}
