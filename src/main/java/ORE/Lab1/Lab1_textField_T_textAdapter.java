/*
 * Forwards text changes of the T field to textField_T_textValueChanged on the Lab1 applet given at
 * construction.
 */
package ORE.Lab1;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class Lab1_textField_T_textAdapter implements TextListener {
  Lab1 adaptee;

  Lab1_textField_T_textAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_T_textValueChanged(e);
  }
}
