/*
 * Forwards each AdjustmentEvent it receives, unchanged, to Scroll_f_adjustmentValueChanged on the
 * Lab2_4 instance given to its constructor.
 */
package ORE.Lab2_4;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Lab2_4_Scroll_f_adjustmentAdapter implements AdjustmentListener {
  Lab2_4 adaptee;

  Lab2_4_Scroll_f_adjustmentAdapter(Lab2_4 adaptee) {
    this.adaptee = adaptee;
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.Scroll_f_adjustmentValueChanged(e);
  }
}
