/*
 * Forwards each ItemEvent unchanged to choice_Param_itemStateChanged on the Lab2_4 instance held
 * from its constructor.
 */
package ORE.Lab2_4;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Lab2_4_choice_Param_itemAdapter implements ItemListener {
  Lab2_4 adaptee;

  Lab2_4_choice_Param_itemAdapter(Lab2_4 adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.choice_Param_itemStateChanged(e);
  }
}
