/*
 * Forwards text changes of the M field to textField_M_textValueChanged on the Lab1 applet given at
 * construction.
 */
package ORE.Lab1;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class Lab1_textField_M_textAdapter implements TextListener {
  Lab1 adaptee;

  Lab1_textField_M_textAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_M_textValueChanged(e);
  }
}
