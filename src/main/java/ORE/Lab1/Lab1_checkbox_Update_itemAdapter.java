/*
 * Forwards item changes of the auto-update checkbox to checkbox_Update_itemStateChanged on the
 * Lab1 applet given at construction.
 */
package ORE.Lab1;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Lab1_checkbox_Update_itemAdapter implements ItemListener {
  Lab1 adaptee;

  Lab1_checkbox_Update_itemAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.checkbox_Update_itemStateChanged(e);
  }
}
