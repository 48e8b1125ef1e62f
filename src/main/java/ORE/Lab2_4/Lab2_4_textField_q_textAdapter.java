/*
 * Forwards each TextEvent unchanged to textField_q_textValueChanged on the Lab2_4 instance held
 * from its constructor.
 */
package ORE.Lab2_4;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class Lab2_4_textField_q_textAdapter implements TextListener {
  Lab2_4 adaptee;

  Lab2_4_textField_q_textAdapter(Lab2_4 adaptee) {
    this.adaptee = adaptee;
  }

  public void textValueChanged(TextEvent e) {
    adaptee.textField_q_textValueChanged(e);
  }
}
