/*
 * Passes each ItemEvent straight to checkbox_Update_itemStateChanged on the Lab2_4 instance
 * supplied to its constructor, adding no logic.
 */
package ORE.Lab2_4;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Lab2_4_checkbox_Update_itemAdapter implements ItemListener {
  Lab2_4 adaptee;

  Lab2_4_checkbox_Update_itemAdapter(Lab2_4 adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.checkbox_Update_itemStateChanged(e);
  }
}
