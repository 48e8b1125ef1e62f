/*
 * Forwards text changes of the E field to textField_E_textValueChanged on the Lab1 applet given at
 * construction.
 */
package ORE.Lab1;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class Lab1_textField_E_textAdapter implements TextListener {
  Lab1 adaptee;

  Lab1_textField_E_textAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_E_textValueChanged(e);
  }
}
