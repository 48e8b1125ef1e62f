/*
 * Interactive applet that studies how a periodic signal passes through a selectable circuit.
 * Applet parameters are read in init, and jbInit places fixed-position controls and four Grafic_2
 * plots. myInit builds an Output object from the signal settings, the circuit list and three of
 * the plots. Each control handler writes its value back into the fields (E, q, f, teta, N, circuit
 * parameters) and, when auto-update is on, calls updateGraf to recompute. Two flags, allowChanges
 * and GallowChanges, must both be true before updateGraf does anything, so edits made by the code
 * itself do not trigger recalculation.
 */
package ORE.Lab2_4;

import Grafic.Grafic_2;

import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.net.MalformedURLException;
import java.net.URL;

public class Lab2_4 extends Applet {
  /**
   * Cleared while the code rewrites its own fields or switches circuits, so the text-change
   * handlers this causes do not run updateGraf half-way through; set to true at the end of each
   * such step.
   */
  boolean allowChanges = false;
  /**
   * Cleared for the whole of myInit and set only at its end, so no recalculation happens before
   * out1 and the controls are fully built.
   */
  boolean GallowChanges = false;

  /**
   * When false, myInit disables the signal controls; the circuit choice and its parameter value
   * stay editable.
   */
  boolean isChangable;
  int type; // Тип сигнала: 0-гармонический, 1-прямоугольный, 2-треугольный
            // 3-косинусоидальный
  int SelectedCirc = 0;
  /**
   * Index into the parameter list of the circuit at SelectedCirc; both indices are used together
   * to read and write out1.Circ entries.
   */
  int SelectedParam = 0;

  /**
   * T is the period 1/f and tau is T/q; every handler that changes f or q recomputes both, e.g.
   * f=100000 gives T=1e-5 and with q=2 tau=5e-6. teta is in radians once it has been edited in its
   * field.
   */
  double E, tau, T, teta, q, f;
  /**
   * Range of harmonics passed to Output; the N field clamps its text to the range M..maxN.
   */
  int M, N;
  boolean addA0 = true;
  boolean byModule = false;
  boolean AutoUpdate = true;
  int maxN = 0;      // 0 - нет ограничения
  int maxShowA = 20; // максимальное число амплитуд, показываемых в списке
  int NtoCalc = 100; // Число амплитуд для РАССЧЁТА выходного сигнала
  Output out1;
  String PathToPict = "Pictures\\";
  Image circImg;
  int IMG_X_OFFSET = 505; // Смещение для отображения рисунка цепи
  int IMG_Y_OFFSET = 305;

  XYLayout xYLayout1 = new XYLayout();
  //Boolean used to tell if the applet is stand alone or not.
  boolean isStandalone = false;
  Grafic_2 grafic2 = new Grafic_2(0, 0, 0.0, 0.0, true);
  Grafic_2 grafic3 = new Grafic_2(0, 0, 0.0, 0.0, true);
  Grafic_2 grafic4 = new Grafic_2(0, 0, true);
  Grafic_2 grafic1 = new Grafic_2(0, 0, true);

  Label Label_TYPE = new Label();
  Choice choice_TYPE = new Choice();
  Label Label_E = new Label();
  TextField textField_E = new TextField();
  Label Label_q = new Label();
  TextField textField_q = new TextField();
  Label Label_f = new Label();
  TextField textField_f = new TextField();
  Label Label_teta = new Label();
  TextField textField_teta = new TextField();
  Label Label_N = new Label();
  TextField textField_N = new TextField();
  List list_Amp = new List();
  Checkbox checkbox_Update = new Checkbox();
  Button button_Update = new Button();
  Label Label_f1 = new Label();
  Label Label_Circuit = new Label();
  Label Label_Param = new Label();
  Label Label_Value = new Label();
  Choice choice_Circuit = new Choice();
  Choice choice_Param = new Choice();
  TextField textField_Value = new TextField();
  Label Label_OutAFC = new Label();
  Scrollbar Scroll_f = new Scrollbar();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Falls back to def when the applet has no such parameter, so every parameter read in init has
    // a default.
    return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public Lab2_4() {
  }

  //Initialize the applet
  public void init() {
    // Each parameter is parsed in its own try block, so a bad value such as type="abc" leaves only
    // that field at its declared initial value while the remaining parameters still load.
    try  {
      isChangable = Boolean.valueOf(getParameter("isChangable", "true")).booleanValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      addA0 = Boolean.valueOf(getParameter("addA0", "true")).booleanValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      byModule = Boolean.valueOf(getParameter("byModule", "false")).booleanValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }

    try  {
      type = Integer.valueOf(getParameter("type", "0")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      E = Double.valueOf(getParameter("E", "1")).doubleValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      q = Double.valueOf(getParameter("q","2")).doubleValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      f = Double.valueOf(getParameter("f","100000.0")).doubleValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      teta = Double.valueOf(getParameter("teta","45")).doubleValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      M = Integer.valueOf(getParameter("M","1")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      N = Integer.valueOf(getParameter("N","100")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      maxN = Integer.valueOf(getParameter("maxN","200")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      maxShowA = Integer.valueOf(getParameter("maxShowA","20")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      NtoCalc = Integer.valueOf(getParameter("NtoCalc","200")).intValue();
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try  {
      PathToPict = getParameter("PathToPict","Pictures/");
    } catch (Exception e)  {
      e.printStackTrace();
    }
    try
      {
        // jbInit must run before myInit, because myInit fills the choices and text fields that
        // jbInit creates and wires to their listeners.
        jbInit();
      }
    catch(Exception e)
      {
        e.printStackTrace();
      }
    try
      {
        myInit();
      }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  public void jbInit() throws Exception  {
    // Sets each plot's title and colour and turns off its value display.
    grafic2.setName("Output AFC",Color.black);
    grafic2.hideValues();

    grafic3.setName("AFC of In. signal and Circuit",Color.black);
    grafic3.hideValues();

    grafic4.setName("FFC of Circuit",Color.black);
    grafic4.hideValues();

    grafic1.setName("Input and Output",Color.black);
    grafic1.hideValues();


    this.setFont(new Font("TimesRoman", Font.PLAIN, 12));
    this.setBackground(Color.lightGray);
    // The applet is laid out absolutely on a 750 by 500 area: four 250 by 250 plots sit in the top
    // row and at the middle of the bottom row, the signal controls are at the lower left, and the
    // circuit controls plus the circuit picture are at the lower right.
    xYLayout1.setWidth(750);
    xYLayout1.setHeight(500);
    Label_E.setText("E     = ");
    Label_q.setText("q     = ");
    Label_f.setText("f     = ");
    Label_teta.setText("\u0442\u0435\u0442\u0442\u0430 = ");
    Label_N.setText("N     =");
    grafic1.setBackground(Color.white);
    grafic2.setBackground(Color.white);
    grafic3.setBackground(Color.white);
    grafic4.setBackground(Color.white);
    list_Amp.setBackground(Color.white);
    list_Amp.setSize(new Dimension(245, 150));
    checkbox_Update.setLabel("Авто-обновление");
    checkbox_Update.addItemListener(new Lab2_4_checkbox_Update_itemAdapter(this));
    button_Update.setActionCommand("button_Update");
    button_Update.addActionListener(new Lab2_4_button_Update_actionAdapter(this));
    button_Update.setLabel("Обновить");
    Label_f1.setBackground(Color.white);
    Label_Circuit.setText("Выберите цепь:");
    Label_Param.setText("Параметр:");
    Label_Value.setText("Значение:");
    Label_OutAFC.setText("АЧС выходного сигнала:");
    Scroll_f.setBounds(new Rectangle(5, 380, 240, 20));
    Scroll_f.setOrientation(Scrollbar.HORIZONTAL);
    Scroll_f.addAdjustmentListener(new Lab2_4_Scroll_f_adjustmentAdapter(this));
    textField_N.addTextListener(new Lab2_4_textField_N_textAdapter(this));
    textField_Value.addTextListener(new Lab2_4_textField_Value_textAdapter(this));
    choice_Param.addItemListener(new Lab2_4_choice_Param_itemAdapter(this));
    choice_Circuit.addItemListener(new Lab2_4_choice_Circuit_itemAdapter(this));
    Label_TYPE.setBounds(new Rectangle(230, 20, 115, 25));
    Label_TYPE.setText("Выберите тип сигнала:");
    textField_E.addTextListener(new Lab2_4_textField_E_textAdapter(this));
    textField_q.addTextListener(new Lab2_4_textField_q_textAdapter(this));
    textField_f.addTextListener(new Lab2_4_textField_f_textAdapter(this));
    textField_teta.addTextListener(new Lab2_4_textField_teta_textAdapter(this));
    choice_TYPE.addItemListener(new Lab2_4_choice_TYPE_itemAdapter(this));
    this.setLayout(xYLayout1);
    this.add(grafic2, new XYConstraints(500, 0, 250, 250));
    this.add(grafic3, new XYConstraints(250, 0, 250, 250));
    this.add(grafic4, new XYConstraints(250, 250, 250, 250));
    this.add(grafic1, new XYConstraints(0, 0, 250, 250));
    this.add(Label_TYPE, new XYConstraints(5, 255, 120, 20));
    this.add(choice_TYPE, new XYConstraints(5, 275, 125, 20));
    this.add(Label_E, new XYConstraints(145, 255, 30, 20));
    this.add(textField_E, new XYConstraints(180, 255, 65, 20));
    this.add(Label_q, new XYConstraints(145, 275, 30, 20));
    this.add(textField_q, new XYConstraints(180, 275, 65, 20));
    this.add(Label_f, new XYConstraints(145, 295, 30, 20));
    this.add(textField_f, new XYConstraints(180, 295, 65, 20));
    this.add(Label_teta, new XYConstraints(145, 315, 30, 20));
    this.add(textField_teta, new XYConstraints(180, 315, 65, 20));
    this.add(Label_N, new XYConstraints(145, 335, 30, 20));
    this.add(textField_N, new XYConstraints(180, 335, 65, 20));
    this.add(checkbox_Update, new XYConstraints(10, 305, 115, 20));
    this.add(button_Update, new XYConstraints(15, 330, 105, 20));
    this.add(Label_f1, new XYConstraints(6, 360, 238, 20));
    this.add(Scroll_f, new XYConstraints(5, 380, 240, 20));
    this.add(Label_OutAFC, new XYConstraints(5, 400, 240, 20));
    this.add(list_Amp, new XYConstraints(5, 420, 240, 80));
    this.add(Label_Circuit, new XYConstraints(505, 255, 80, 20));
    this.add(choice_Circuit, new XYConstraints(505, 275, 80, 20));
    this.add(Label_Param, new XYConstraints(595, 255, 60, 20));
    this.add(choice_Param, new XYConstraints(585, 275, 80, 20));
    this.add(Label_Value, new XYConstraints(677, 255, 55, 20));
    this.add(textField_Value, new XYConstraints(665, 275, 80, 20));
  }


  public void myInit() throws Exception {
    // Derives the period and pulse width from the parameters before Output is built, since Output
    // takes tau and T rather than f and q.
    T = 1/f;
    tau = T/q;
    GallowChanges = false;
    grafic2.setSetkaColor(Color.lightGray);
    grafic2.setPointRad(1);
    grafic3.setSetkaColor(Color.lightGray);
    grafic4.setSetkaColor(Color.lightGray);
    grafic1.setSetkaColor(Color.lightGray);

    // The item order must match the type codes (0 harmonic, 1 rectangular, 2 triangular, 3
    // cosine), because the selected index is passed straight to Output as the signal type.
    choice_TYPE.insert("Гармонический",0);
    choice_TYPE.insert("Прямоугольный",1);
    choice_TYPE.insert("Треугольный",2);
    choice_TYPE.insert("Косинусоидальный",3);
    choice_TYPE.select(type); //0 - гарм, 1- прямоуг, 2 - треуг

    out1 = new Output(E, tau, T, teta, choice_TYPE.getSelectedIndex(), M, N,
                      addA0, byModule, list_Amp, grafic3, grafic2, grafic4,
                      maxShowA, NtoCalc);

    textField_E.setText(""+E);
    textField_q.setText(""+q);
    textField_f.setText(""+f);
    textField_teta.setText(""+teta);
    textField_N.setText(""+N);
    checkbox_Update.setState(AutoUpdate);
    Label_f1.setText("");

    // The circuit list comes from out1, so out1 must exist first; the list index is then used
    // directly as SelectedCirc.
    for(int i=0;i<out1.Circ.length;i++) {
      choice_Circuit.insert(out1.Circ[i].getName(),i);
    }
    // Called by hand with a null event to fill the parameter choice and set the scrollbar for the
    // first circuit; GallowChanges is still false here, so its updateGraf call does nothing.
    choice_Circuit_itemStateChanged(null);
    choice_Param_itemStateChanged(null);
    textField_Value.setText(""+out1.Circ[SelectedCirc].getParam(SelectedParam));

    // Hides or shows the spectra by the signal type, as choosing the type does.
    choice_TYPE_itemStateChanged(null);

    if(! isChangable) {
      choice_TYPE.setEnabled(false);
      textField_E.setEnabled(false);
      textField_q.setEnabled(false);
      textField_f.setEnabled(false);
      textField_teta.setEnabled(false);
      textField_N.setEnabled(false);
      checkbox_Update.setEnabled(false);
      button_Update.setEnabled(false);
    }
    grafic1.redraw(out1,Grafic_2.DEF_MASH);

    // Both flags are raised only now, so the updateGraf call below is the first real calculation.
    GallowChanges = true;
    allowChanges = true;
    updateGraf();
    drawImage(createURL(PathToPict+out1.Circ[SelectedCirc].getPictureName()));
  }
  //Build a URL relative to the document base
  URL createURL(String targetName) {
    // Returns null when the name cannot form a valid URL relative to the document base.
    URL resultURL = null;
    try {
      resultURL = new URL(getDocumentBase(), targetName);
    }
    catch(MalformedURLException URLe) {
      URLe.printStackTrace();
    }
    return resultURL;
  }

  void drawImage() {
    // getImage returns without waiting for the picture to load, so this may draw nothing at first;
    // paint calls this again, which shows the picture once it is available.
    if(circImg != null) {
      Graphics g = this.getGraphics();
      g.drawImage(circImg, IMG_X_OFFSET, IMG_Y_OFFSET, null);
      g.dispose();
    }
  }
  //draw Image by URL (target file name)
  void drawImage(URL imgNameURL) {
    circImg = this.getImage(imgNameURL);
    drawImage();
  }

  //paint the applet
  public void paint(Graphics g) {
    // Only the circuit picture is drawn here; the plots and controls are child components that
    // draw themselves.
    drawImage();
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }


  //Get parameter info
  public String[][] getParameterInfo() {
    // Describes each parameter read in init as name, type and description.
    String[][] pinfo =
        {
        {"isChangable", "boolean", "Возможность изменять параметры"},
        {"addA0","boolean","Учитывать a0 при сложении "},
        {"byModule","boolean","Суммировать по модулю"},
        {"type", "int",    "Тип сигнала"},
        {"E",    "double", "Амплитуда"},
        {"q",    "double", "Скважность прямоугольного сигнала"},
        {"f",    "double", "Частота сигнала в Герцах (Гц)"},
        {"teta", "double", "Угол отсечки"},
        {"M", "int",
        "Начальная амплитуда"},
        {"N", "int",
        "Последняя амплитуда"},
        {"maxN", "int",
        "Максимальное значение N, нет - если 0"},
        {"maxShowA", "int",
        "Максимльное число амплитуд, показываемых в списке, нет - если 0"},
        {"NtoCalc", "int",
        "Число амплитуд для РАССЧЁТА выходного сигнала"},
        {"PathToPict",
        "String",
        "Путь к картинкам"},
        };
    return pinfo;
  }

  void updateGraf() {
    // Does nothing unless both gating flags are set, so code-driven edits and the start-up
    // sequence cannot cause partial recalculations.
    if(GallowChanges && allowChanges) {
      // The Update button stays disabled until some handler re-enables it after a later edit.
      button_Update.setEnabled(false);
      //Вычисляем выходной сигнал:
      out1.setParams(
          choice_TYPE.getSelectedIndex(),E,tau,T,teta,
          M,N,byModule,addA0);

      // Converts the circuit's angular frequency to hertz, e.g. getWgr() = 2*PI*1000 gives fgr =
      // 1000.
      double fgr = out1.Circ[SelectedCirc].getWgr()/(2*Math.PI);
      String fgrStr = out1.ShortString(""+fgr,10);
      String TStr = out1.ShortString(""+T,10);

      Label_f1.setText("T="+TStr+"     fгр,fр="+fgrStr);
      grafic1.redraw();
      drawImage();
    }
  }

  void choice_TYPE_itemStateChanged(ItemEvent e) {
    // For the type Output.N_GARM the three spectrum plots are hidden; every other type shows them.
    if(choice_TYPE.getSelectedIndex()==Output.N_GARM) {
      grafic2.hideData();
      grafic3.hideData();
      grafic4.hideData();
    }
    else  {
      grafic2.showData();
      grafic3.showData();
      grafic4.showData();
    }
    button_Update.setEnabled(true);
    if(AutoUpdate) {
      updateGraf();
    }
  }

  /**
   * A text that cannot be parsed leaves E unchanged, but the Update button is still re-enabled and
   * auto-update still runs.
   */
  void textField_E_textValueChanged(TextEvent e) {
    try {
      E=Double.valueOf(textField_E.getText()).doubleValue();
    }
    catch(Exception ev) {
    }
    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }

  void textField_q_textValueChanged(TextEvent e) {
    try {
      q = Double.valueOf(textField_q.getText()).doubleValue();
      // tau is recomputed only when q parses, keeping tau = T/q in step with the field.
      tau = T/q;
    }
    catch(Exception ev) {
    }

    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }

  void textField_f_textValueChanged(TextEvent e) {
    try {
      f = Double.valueOf(textField_f.getText()).doubleValue();
      T = 1/f;
      tau = T/q;
    }
    catch(Exception ev) {
      ev.printStackTrace();
    }
    // The scrollbar is moved only when allowChanges is set; when the scrollbar handler itself
    // writes this field, it clears the flag so the scrollbar is not set back from the text.
    if(allowChanges) {
      double Min_f = out1.Circ[SelectedCirc].getMin_f();
      double Max_f = out1.Circ[SelectedCirc].getMax_f();
      // Maps f linearly into the scrollbar range; e.g. Min_f=0, Max_f=200000, f=100000 on a range
      // of 100 gives position 50.
      Scroll_f.setValue((int)((f-Min_f)*(Scroll_f.getMaximum()-Scroll_f.getMinimum())/(Max_f-Min_f)));
    }

    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }

  void textField_teta_textValueChanged(TextEvent e) {
    try {
      teta = Double.valueOf(textField_teta.getText()).doubleValue();
      // The field is in degrees and is stored in radians, e.g. 90 becomes PI/2.
      teta = teta*Math.PI/180;
    }
    catch(Exception ev) {
    }
    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }

  void button_Update_actionPerformed(ActionEvent e) {
    updateGraf();
  }

  void checkbox_Update_itemStateChanged(ItemEvent e) {
    // Changing the box only sets the flag and does not recalculate; the next edit or a press of
    // Update does.
    AutoUpdate = checkbox_Update.getState();
  }

// Для задания цепи:
  void choice_Circuit_itemStateChanged(ItemEvent e) {
    // Held false while the parameter list, picture and scrollbar are rebuilt, so the resulting
    // field and scrollbar updates do not run updateGraf on a half-switched circuit.
    allowChanges = false;
    SelectedCirc = choice_Circuit.getSelectedIndex();
    choice_Param.removeAll();
    for(int i=0;i<out1.Circ[SelectedCirc].getParamNum();i++) {
      choice_Param.insert(out1.Circ[SelectedCirc].getParamName(i),i);
    }
    // Called directly to reset SelectedParam and the value field for the new circuit's parameters.
    choice_Param_itemStateChanged(null);

    out1.setCirc(SelectedCirc);
    // Рисуем изображение цепи
    try {
      drawImage(createURL(PathToPict+out1.Circ[SelectedCirc].getPictureName()));
    } catch(Exception err) {
      err.printStackTrace();
    }
    double Min_f = out1.Circ[SelectedCirc].getMin_f();
    double Max_f = out1.Circ[SelectedCirc].getMax_f();
    // Places the scrollbar for the current f within the new circuit's own frequency range.
    Scroll_f.setValue((int)((f-Min_f)*(Scroll_f.getMaximum()-Scroll_f.getMinimum())/(Max_f-Min_f)));
    allowChanges = true;
    if(AutoUpdate) updateGraf();
  }

  void choice_Param_itemStateChanged(ItemEvent e) {
    SelectedParam = choice_Param.getSelectedIndex();
    textField_Value.setText(""+out1.Circ[SelectedCirc].getParam(SelectedParam));
  }

  void textField_Value_textValueChanged(TextEvent e) {
    // An unparsable entry keeps the parameter's current value.
    double Value=out1.Circ[SelectedCirc].getParam(SelectedParam);
    try {
      Value = Double.valueOf(textField_Value.getText()).doubleValue();
    }
    catch(Exception ev) {
    }
    // Zero is refused: the field is rewritten with the parameter's current value while
    // allowChanges is false, so that rewrite cannot trigger a recalculation.
    if(Value!=0) {
      out1.setCircParam(SelectedCirc,SelectedParam,Value);
      button_Update.setEnabled(true);
      if(AutoUpdate) updateGraf();
    }
    else {
      allowChanges = false;
      textField_Value.setText(""+out1.Circ[SelectedCirc].getParam(SelectedParam));
    }
    allowChanges = true;
  }

  void textField_N_textValueChanged(TextEvent e) {
    try {
      N = Integer.valueOf(textField_N.getText()).intValue();
    }
    catch(Exception ev) {
    }
    // Only the field text is replaced with M (or maxN below); N itself was set from the typed text
    // and is not clamped in this call.
    if(N<M) {
      textField_N.setText(""+M);
    }
    if(maxN!=0 && N>maxN) {
      textField_N.setText(""+maxN);
    }
    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }

  void Scroll_f_adjustmentValueChanged(AdjustmentEvent e) {
    double Min_f = out1.Circ[SelectedCirc].getMin_f();
    double Max_f = out1.Circ[SelectedCirc].getMax_f();
    // Inverse of the mapping used when f is typed, e.g. position 50 on a range of 100 with Min_f=0
    // and Max_f=200000 gives f=100000.
    f = Min_f+e.getValue()*(Max_f-Min_f)/(Scroll_f.getMaximum()-Scroll_f.getMinimum());
    // Cleared so that writing f into its text field does not move the scrollbar back or start an
    // update before T and tau are recomputed.
    allowChanges = false;
    textField_f.setText(""+f);
    try {
      // f is read back from the text just written, so the value in use matches what the field
      // shows, and T and tau are derived from it.
      f = Double.valueOf(textField_f.getText()).doubleValue();
      T = 1/f;
      tau = T/q;
    }
    catch(Exception ev) {
      ev.printStackTrace();
    }
    allowChanges = true;

    button_Update.setEnabled(true);
    if(AutoUpdate) updateGraf();
  }
}
