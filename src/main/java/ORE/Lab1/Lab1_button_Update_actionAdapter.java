/*
 * Forwards Обновить button presses to button_Update_actionPerformed on the Lab1 applet given at
 * construction.
 */
package ORE.Lab1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Lab1_button_Update_actionAdapter implements ActionListener {
  Lab1 adaptee;

  Lab1_button_Update_actionAdapter(Lab1 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.button_Update_actionPerformed(e);
  }
}
