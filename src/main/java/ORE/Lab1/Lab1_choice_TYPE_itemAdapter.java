/*
 * Forwards selection changes of the signal type choice to choice_TYPE_itemStateChanged on the Lab1
 * applet given at construction.
 */
package ORE.Lab1;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Lab1_choice_TYPE_itemAdapter implements ItemListener {
  Lab1 adaptee;

  Lab1_choice_TYPE_itemAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.choice_TYPE_itemStateChanged(e);
  }
}
