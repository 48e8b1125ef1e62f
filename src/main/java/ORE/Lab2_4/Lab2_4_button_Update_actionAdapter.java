/*
 * Passes each ActionEvent straight to button_Update_actionPerformed on the Lab2_4 instance
 * supplied to its constructor, adding no logic.
 */
package ORE.Lab2_4;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Lab2_4_button_Update_actionAdapter implements ActionListener {
  Lab2_4 adaptee;

  Lab2_4_button_Update_actionAdapter(Lab2_4 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.button_Update_actionPerformed(e);
  }
}
