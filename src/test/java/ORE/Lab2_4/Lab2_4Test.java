/*
 * Drives the Lab2_4 applet through TestHost. A signal passes through a chosen circuit, and the
 * tests check the output's harmonics list and the label with T and the circuit's frequency. They
 * also cover the frequency field and its scroll bar, which stay in step, the circuit and parameter
 * choices with the circuit picture, and the three spectrum graphs. The expected amplitudes are
 * rebuilt from the same Signal and Circuit classes.
 */
package ORE.Lab2_4;

import static ORE.TestHost.scroll;
import static ORE.TestHost.select;
import static ORE.TestHost.showsData;
import static ORE.TestHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ORE.Circuit.Circ_RC;
import ORE.Signal.AfterCircuit;
import ORE.Signal.GarmImp;
import ORE.Signal.SignalA0;
import ORE.TestHost;
import java.awt.MediaTracker;
import org.junit.Test;

public class Lab2_4Test extends TestHost {
  Lab2_4 lab;

  /**
   * The applet asks for a larger area than Lab1, 750 by 500.
   */
  void start(String... keyValues) throws Exception {
    lab = new Lab2_4();
    frame = start(lab, 750, 500, keyValues);
  }

  /**
   * The three spectrum graphs must agree on whether they show data. The method fails otherwise and
   * returns the state they share.
   */
  boolean spectraShown() throws Exception {
    boolean shown = showsData(lab.grafic2);
    assertEquals(shown, showsData(lab.grafic3));
    assertEquals(shown, showsData(lab.grafic4));
    return shown;
  }

  /** The output's harmonic n for a harmonic input of E = 1 at f through an RC circuit. */
  static double outputA(double R, double f, int n) {
    // The chain is a harmonic of E = 1 and period 1/f, with a0 removed, through an RC with C = 1
    // nF. The text built from it must equal the list row exactly, digit for digit.
    return new AfterCircuit(new SignalA0(new GarmImp(1, 1 / f)), new Circ_RC(R, 1e-9), 200).getA(n);
  }

  @Test
  public void startShowsTheOutputThroughTheFirstCircuit() throws Exception {
    start();
    // The default harmonic signal loses its a0 to SignalA0 and has no A2, so only A1 is nonzero.
    assertEquals("a0 = 0.0", lab.list_Amp.getItem(0));
    assertEquals("A1 = " + outputA(10000, 1e5, 1), lab.list_Amp.getItem(1));
    assertEquals("A2 = 0.0", lab.list_Amp.getItem(2));
    // RC with R = 10 kOhm, C = 1 nF: wgr = 1e5 rad/s, shown in Hz.
    assertTrue(lab.Label_f1.getText(), lab.Label_f1.getText().startsWith("T=1.0E-5"));
    // 1e5 / (2 * pi) = 15915.494309189..., cut to the digits the label shows.
    assertTrue(lab.Label_f1.getText(), lab.Label_f1.getText().endsWith("fгр,fр=15915.494309189"));
    // The value field starts on the first parameter of the first circuit, R.
    assertEquals("10000.0", lab.textField_Value.getText());
    // The harmonic signal, type 0, hides the spectra. Types 1 and 2 show them.
    assertFalse(spectraShown());
  }

  @Test
  public void spectraAreHiddenOnlyForTheHarmonicSignal() throws Exception {
    start("type", "2");
    assertTrue(spectraShown());
    select(lab.choice_TYPE, 0);
    assertFalse(spectraShown());
    select(lab.choice_TYPE, 1);
    assertTrue(spectraShown());
  }

  @Test
  public void frequencyFieldAndScrollBar() throws Exception {
    start();
    // RC's range is wgr/100 .. wgr*10, 1000 .. 1e6, over the bar's 0 .. 100.
    type(lab.textField_f, "500500");
    assertEquals(50, lab.Scroll_f.getValue());
    assertEquals(1 / 500500.0, lab.T, 0);
    // Bar value 20 gives f = 1000 + 20 * 9990 = 200800. The field, T, tau = T/2 and the list all
    // follow it.
    scroll(lab.Scroll_f, 20);
    double f = 1000 + 20 * (1e6 - 1000) / 100;
    assertEquals(f, lab.f, 1e-6);
    assertEquals("" + lab.f, lab.textField_f.getText());
    assertEquals(1 / lab.f, lab.T, 0);
    assertEquals(lab.T / 2, lab.tau, 0);
    assertEquals("A1 = " + outputA(10000, lab.f, 1), lab.list_Amp.getItem(1));
  }

  @Test
  public void choosingACircuitAndItsParameters() throws Exception {
    start();
    // Circuit 4 has four parameters, and the field shows the first, 51000. The label ends with its
    // resonance frequency in Hz, shortened by ShortString to 10 characters.
    select(lab.choice_Circuit, 4);
    assertEquals(4, lab.choice_Param.getItemCount());
    assertEquals("Rдоб", lab.choice_Param.getItem(0));
    assertEquals("C", lab.choice_Param.getItem(3));
    assertEquals("51000.0", lab.textField_Value.getText());
    double fr = lab.out1.Circ[4].getWgr() / (2 * Math.PI);
    assertTrue(lab.Label_f1.getText().endsWith(lab.out1.ShortString("" + fr, 10)));
    // The circuit's picture is loaded from web/ through the host's getImage. Waiting on it checks
    // that it loaded, with a width of 245.
    MediaTracker tracker = new MediaTracker(lab);
    tracker.addImage(lab.circImg, 0);
    tracker.waitForAll(10000);
    assertFalse(tracker.isErrorAny());
    assertEquals(245, lab.circImg.getWidth(null));
    select(lab.choice_Param, 3);
    assertEquals("4.7E-10", lab.textField_Value.getText());
  }

  @Test
  public void newParameterValueAndZeroRefused() throws Exception {
    start();
    // A new value goes into the parameter selected in the Circ[0] circuit, and the list is
    // recomputed from it.
    type(lab.textField_Value, "20000");
    assertEquals(20000, lab.out1.Circ[0].getParam(0), 0);
    assertEquals("A1 = " + outputA(20000, 1e5, 1), lab.list_Amp.getItem(1));
    // Zero is refused: the field is reset to the last value and the parameter keeps it.
    type(lab.textField_Value, "0");
    assertEquals("20000.0", lab.textField_Value.getText());
    assertEquals(20000, lab.out1.Circ[0].getParam(0), 0);
  }

  @Test
  public void nAboveMaxNIsCapped() throws Exception {
    // An N above maxN is capped both in the field and in out1.N.
    start("maxN", "150");
    type(lab.textField_N, "300");
    assertEquals("150", lab.textField_N.getText());
    assertEquals(150, lab.out1.N);
  }
}
