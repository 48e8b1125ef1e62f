/*
 * Drives the Lab1 applet as a user would, through TestHost. It starts the applet with page
 * parameters, then types into fields, picks from choices, ticks boxes and presses buttons. After
 * each step it reads the harmonics list list_Amp, the f1 label and the fields. With no parameters
 * the applet shows the same rectangle spectrum as E = 1, tau = 1, T = 10, N = 10.
 */
package ORE.Lab1;

import static ORE.TestHost.check;
import static ORE.TestHost.press;
import static ORE.TestHost.select;
import static ORE.TestHost.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ORE.Signal.CosineImp;
import ORE.Signal.RectangleImp;
import ORE.TestHost;
import org.junit.Test;

public class Lab1Test extends TestHost {
  Lab1 lab;

  /**
   * Each test gets a fresh applet, and the frame is kept so that TestHost.close disposes it.
   */
  void start(String... keyValues) throws Exception {
    lab = new Lab1();
    frame = start(lab, 510, 450, keyValues);
  }

  /** The number that the list shows in row i ("A1 = 0.1967" gives 0.1967). */
  double listed(int i) {
    // Rows read "name = value". The value begins two characters after '=', past the space.
    String item = lab.list_Amp.getItem(i);
    return Double.parseDouble(item.substring(item.indexOf('=') + 2));
  }

  @Test
  public void startShowsTheRectangleSpectrum() throws Exception {
    // a0 = E * tau / T = 0.1. The list holds a0 plus A1..A10, hence 11 rows, and f1 = 1 / T = 0.1.
    start("type", "0", "E", "1", "tau", "1", "T", "10", "N", "10");
    assertEquals("a0 = 0.1", lab.list_Amp.getItem(0));
    assertEquals("A1 = 0.1967", lab.list_Amp.getItem(1));
    assertEquals(11, lab.list_Amp.getItemCount());
    assertEquals("f1 = 0.1", lab.Label_f1.getText());
    // The field shows T formatted as a double, so it reads "10.0" rather than "10".
    assertEquals("10.0", lab.textField_T.getText());
  }

  @Test
  public void choosingTheSignalAndEditingTeta() throws Exception {
    start();
    // Type 1 matches TriangleImp with E = 1: a0 = E / 2 = 0.5, A1 = 4 / pi^2, and no even
    // harmonics.
    select(lab.choice_TYPE, 1);
    assertEquals("a0 = 0.5", lab.list_Amp.getItem(0));
    assertEquals(4 / (Math.PI * Math.PI), listed(1), 1e-4);
    assertEquals(0, listed(2), 0);
    // teta from the page (45) reaches the field, which reads it in degrees.
    select(lab.choice_TYPE, 2);
    // The reference pulse takes 45 degrees as pi/4 radians, because the applet's teta is held in
    // radians.
    assertEquals(new CosineImp(1, 10, Math.PI / 4).getA(0), listed(0), 1e-4);
    type(lab.textField_teta, "90");
    assertEquals(Math.PI / 2, lab.teta, 1e-12);
    // At 90 degrees the values match SignalTest's cosine pulse at pi/2: a0 = 1/pi and A1 = 0.5.
    assertEquals(1 / Math.PI, listed(0), 1e-4);
    assertEquals(0.5, listed(1), 1e-4);
  }

  @Test
  public void editingEtauT() throws Exception {
    start();
    // Each edit recomputes a0 = E * tau / T. E = 2 gives 0.2, then tau = 2 gives 0.4, then T = 20
    // gives 0.2 again with f1 = 0.05.
    type(lab.textField_E, "2");
    assertEquals(0.2, listed(0), 1e-9);
    type(lab.textField_tau, "2");
    assertEquals(0.4, listed(0), 1e-9);
    type(lab.textField_T, "20");
    assertEquals(0.2, listed(0), 1e-9);
    assertEquals("f1 = 0.05", lab.Label_f1.getText());
    // Text that does not parse keeps the last value.
    type(lab.textField_E, "2x");
    assertEquals(2, lab.E, 0);
    assertEquals(0.2, listed(0), 1e-9);
  }

  @Test
  public void rangeOfHarmonicsMN() throws Exception {
    // With maxN = 50, out-of-range values are written back into the field as well as into M and N.
    // M = 0 becomes 1, N = 80 becomes 50, and N = 0 becomes 1.
    start("maxN", "50");
    type(lab.textField_M, "0");
    assertEquals("1", lab.textField_M.getText());
    assertEquals(1, lab.M);
    type(lab.textField_N, "80");
    assertEquals("50", lab.textField_N.getText());
    assertEquals(50, lab.N);
    type(lab.textField_N, "0");
    assertEquals("1", lab.textField_N.getText());
    // N is raised to match M = 3. The list then shows a0 followed by only the harmonics from M to
    // N.
    type(lab.textField_M, "3");
    assertEquals("3", lab.textField_N.getText());
    assertArrayEquals(new String[] {"a0 = 0.1", "A3 = 0.1716"}, lab.list_Amp.getItems());
    // An M above maxN comes back to maxN and pulls N up to it, once.
    type(lab.textField_M, "80");
    assertEquals("50", lab.textField_M.getText());
    assertEquals("50", lab.textField_N.getText());
    assertEquals(50, lab.M);
    assertEquals(50, lab.N);
  }

  @Test
  public void a0AndModulusCheckboxes() throws Exception {
    start("N", "12");
    // Row 11 is A11, which is negative for this rectangle. The MOD box lists absolute values
    // instead.
    assertTrue(listed(11) < 0);
    check(lab.checkbox_MOD, true);
    assertEquals(-new RectangleImp(1, 1, 10).getA(11), listed(11), 1e-4);
    // Without the a0 row, row 0 is A1, and A1..A12 make 12 rows.
    check(lab.checkbox_a0, false);
    assertEquals("A1 = 0.1967", lab.list_Amp.getItem(0));
    assertEquals(12, lab.list_Amp.getItemCount());
  }

  @Test
  public void updateButtonWhenAutoUpdateIsOff() throws Exception {
    start();
    // While updates are automatic the button stays disabled. Unticking the box makes edits only
    // enable it and leaves the list as it was.
    assertFalse(lab.button_Update.isEnabled());
    check(lab.checkbox_Update, false);
    type(lab.textField_E, "3");
    assertEquals("a0 = 0.1", lab.list_Amp.getItem(0));
    assertTrue(lab.button_Update.isEnabled());
    press(lab.button_Update);
    assertEquals(0.3, listed(0), 1e-9);
    assertFalse(lab.button_Update.isEnabled());
    // Choosing another type enables the button; the list changes only when it is pressed.
    select(lab.choice_TYPE, 1);
    assertTrue(lab.button_Update.isEnabled());
    assertEquals(0.3, listed(0), 1e-9);
    press(lab.button_Update);
    // With E = 3, type 1 gives a0 = E / 2 = 1.5 and a zero A2, as in the triangle case above.
    assertEquals(1.5, listed(0), 1e-9);
    assertEquals(0, listed(2), 0);
    assertFalse(lab.button_Update.isEnabled());
  }

  @Test
  public void notChangableLocksTheInputs() throws Exception {
    // With isChangable = false every input is disabled, but the spectrum is still computed at
    // start.
    start("isChangable", "false");
    assertFalse(lab.choice_TYPE.isEnabled());
    assertFalse(lab.textField_E.isEnabled());
    assertFalse(lab.textField_N.isEnabled());
    assertFalse(lab.checkbox_a0.isEnabled());
    assertFalse(lab.button_Update.isEnabled());
    assertEquals("a0 = 0.1", lab.list_Amp.getItem(0));
  }
}
