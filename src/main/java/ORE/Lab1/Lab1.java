/*
 * Applet that reads a pulse signal's parameters, shows them in AWT controls, and displays the
 * signal's spectrum through an Output object and two Grafic_2 panels. init reads each applet
 * parameter, or a system property when standalone. jbInit then builds and places the components
 * and wires one adapter per control, and myInit fills the controls and creates out1, which is
 * handed list_Amp and grafic2. Each control handler stores its value in a field, enables the
 * Обновить button and, when AutoUpdate is on, calls updateGraf, which passes every field to out1
 * and redraws grafic1. All state is shared through the applet's fields.
 */
package ORE.Lab1;

import Grafic.Grafic_2;

import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;

//-----------------------------------------------------------------------------------------------
//	Лабораторная 1 по ОРЭ - рассчёт и отображение спектров сигналов
//-----------------------------------------------------------------------------------------------

public class Lab1 extends Applet
{
	/**
	 * When false, myInit disables every input control, so the parameters stay as read in init.
	 */
	boolean isChangable;
//-----------------------------------------------------------------------------------------------
//	Тип сигнала: 0 - прямоугольный, 1 - треугольный, 2 - косинусоидальный импульс
	int type;
//-----------------------------------------------------------------------------------------------
	double E;
	double tau;
	/**
	 * Period; Label_f1 shows 1/T.
	 */
	double T;
	/**
	 * Read by init as given (default 45); the text handler converts typed degrees to radians
	 * before storing.
	 */
	double teta;
	int M, N;	// Спектр от M до N
//-----------------------------------------------------------------------------------------------
//  Учитывать a0 при сложении
 	boolean addA0     = true;
//-----------------------------------------------------------------------------------------------
// 	Использовать суммирование спектра по модулю
	boolean byModule 		= false ;
//-----------------------------------------------------------------------------------------------
	boolean AutoUpdate 		= true  ;
	/**
	 * Upper limit applied to the M and N fields by their handlers; 0 turns the limit off.
	 */
	int 	maxN			= 0     ;
	int 	maxShowA		= 20    ;//	Максимальное число амплитуд, показываемых в списке
	/**
	 * Passed only to grafic2's constructor in jbInit.
	 */
	double 	minMash			= 0.0	;
	
	/**
	 * Created in myInit; updateGraf passes it every parameter, and it is given list_Amp and
	 * grafic2 at construction.
	 */
	Output out1;
	
	XYLayout xYLayout1 = new XYLayout();
	/**
	 * Selects where getParameter reads: system properties when true, applet parameters otherwise;
	 * nothing shown sets it to true.
	 */
	boolean isStandalone	= false ;

	/**
	 * Left 250x250 panel, drawn from out1 in myInit and redrawn by updateGraf; grafic2 on the
	 * right is handed to out1.
	 */
	Grafic_2 grafic1;
	Grafic_2 grafic2;
	
	Label Label_TYPE = new Label();
	Choice choice_TYPE = new Choice();	// 0 - прямоугольный, 1 - треугольный, 2 - косинусоидальный

	Label Label_E = new Label();
	TextField textField_E = new TextField();
	Label Label_tau = new Label();
	TextField textField_tau = new TextField();
	Label Label_T = new Label();
	TextField textField_T = new TextField();
	Label Label_teta = new Label();
	TextField textField_teta = new TextField();
	Label Label_M = new Label();
	TextField textField_M = new TextField();
	Label Label_N = new Label();
	TextField textField_N = new TextField();
	Checkbox checkbox_MOD = new Checkbox();
	List list_Amp = new List();
	Checkbox checkbox_Update = new Checkbox();
	Button button_Update = new Button();
	Checkbox checkbox_a0 = new Checkbox();
    Label Label_f1 = new Label();

    /**
     * Falls back to def when the value is absent; in applet mode the parameter is looked up twice,
     * once to test it for null.
     */
    public String getParameter(String key, String def)
    {
        return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
    }

    /**
     * Each parameter is parsed in its own try, so one bad value only prints a stack trace and
     * leaves that field at its initializer or Java default (0 for E, tau, T, teta, M, N) while the
     * rest still load. jbInit runs before myInit because myInit fills components jbInit creates;
     * myInit runs even if jbInit throws.
     */
    public void init()
    {
        try
        {
        	// Boolean.valueOf never throws; any text other than a case-insensitive "true" gives
        	// false.
        	isChangable = Boolean.valueOf(getParameter("isChangable", "true")).booleanValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	addA0 = Boolean.valueOf(getParameter("addA0", "true")).booleanValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	byModule = Boolean.valueOf(getParameter("byModule", "false")).booleanValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // A non-integer such as "1.5" throws NumberFormatException and type stays 0.
            type = Integer.valueOf(getParameter("type", "0")).intValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            E = Double.valueOf(getParameter("E", "1")).doubleValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            tau = Double.valueOf(getParameter("tau", "1")).doubleValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	T = Double.valueOf(getParameter("T", "10")).doubleValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            teta = Double.valueOf(getParameter("teta", "45")).doubleValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            M = Integer.valueOf(getParameter("M", "1")).intValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            N = Integer.valueOf(getParameter("N", "10")).intValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	maxN = Integer.valueOf(getParameter("maxN", "0")).intValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	maxShowA = Integer.valueOf(getParameter("maxShowA", "20")).intValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
        	minMash = Double.valueOf(getParameter("minMash", "0")).doubleValue();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            myInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Creates both graph panels, sets fonts, labels and one adapter per input, then installs the
     * 510x450 XYLayout and places each component at fixed coordinates: graphs across the top,
     * parameter fields below left, list_Amp and the f1 label below right.
     */
    public void jbInit()
        throws Exception
    {
    	grafic1 = new Grafic_2( 0, 0, true );
   		// Only grafic2 receives minMash.
   		grafic2 = new Grafic_2( 0, 0, minMash, 0.0, true );
        setFont(new Font("TimesRoman", Font.PLAIN, 12));
        setBackground(Color.lightGray);
        xYLayout1.setWidth(510);
        xYLayout1.setHeight(450);
        Label_E.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        Label_E.setText("E     = ");
        Label_tau.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        Label_tau.setText("tau  = ");
        Label_T.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        Label_T.setText("T     = ");
        Label_teta.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        Label_teta.setText("тетта = ");
        Label_M.setText("M =");
        textField_M.addTextListener(new Lab1_textField_M_textAdapter(this));
        Label_N.setText("N =");
        textField_N.addTextListener(new Lab1_textField_N_textAdapter(this));
        grafic1.setBackground(Color.white);
        grafic2.setBackground(Color.white);
        list_Amp.setBackground(Color.white);
        checkbox_Update.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        checkbox_Update.setLabel("Авто-обновление");
        checkbox_Update.addItemListener(new Lab1_checkbox_Update_itemAdapter(this));
        button_Update.setActionCommand("button_Update");
        button_Update.addActionListener(new Lab1_button_Update_actionAdapter(this));
        button_Update.setLabel("Обновить");
        checkbox_a0.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        checkbox_a0.setLabel("Суммировать a0");
        Label_f1.setBackground(Color.white);
        checkbox_a0.addItemListener(new Lab1_checkbox_a0_itemAdapter(this));
        checkbox_MOD.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        checkbox_MOD.setLabel("Суммировать по модулю");
        checkbox_MOD.addItemListener(new Lab1_checkbox_MOD_itemAdapter(this));
        Label_TYPE.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        Label_TYPE.setBounds(new Rectangle(230, 20, 115, 25));
        Label_TYPE.setText("Выберите тип сигнала:");
        choice_TYPE.setFont(new Font("TimesRoman", Font.PLAIN, 12));
        textField_E.addTextListener(new Lab1_textField_E_textAdapter(this));
        textField_tau.addTextListener(new Lab1_textField_tau_textAdapter(this));
        textField_T.addTextListener(new Lab1_textField_T_textAdapter(this));
        textField_teta.setBounds(new Rectangle(40, 405, 70, 20));
        textField_teta.addTextListener(new Lab1_textField_teta_textAdapter(this));
        choice_TYPE.addItemListener(new Lab1_choice_TYPE_itemAdapter(this));
        setLayout(xYLayout1);
        add(grafic1         , new XYConstraints( 1, 1  , 250, 250) );
        add(grafic2         , new XYConstraints( 255, 1 , 250, 250) );
        add(Label_TYPE      , new XYConstraints( 12, 261, 115, 24) );
        add(choice_TYPE     , new XYConstraints( 16, 285, 141, -1) );
        add(Label_E         , new XYConstraints( 5, 325 , 30, 20) );
        add(textField_E     , new XYConstraints( 40, 325, 70, 20) );
        add(Label_tau		, new XYConstraints( 5, 345 , 30, 20) );
        add(textField_tau   , new XYConstraints( 40, 345, 70, 20) );
        add(Label_T         , new XYConstraints( 5, 365 , 30, 20) );
        add(textField_T     , new XYConstraints( 40, 365, 70, 20) );
        add(Label_teta      , new XYConstraints( 5, 385 , 30, 20) );
        add(textField_teta  , new XYConstraints( 40, 385, 70, 20) );
        add(Label_M         , new XYConstraints( 125, 325 , 30, 20) );
        add(textField_M     , new XYConstraints( 155, 325, 70, 20) );
        add(Label_N         , new XYConstraints( 125, 345 , 30, 20) );
        add(textField_N     , new XYConstraints( 155, 345, 70, 20) );
        add(checkbox_a0 	, new XYConstraints( 5, 405 , 120, 20) );
        add(checkbox_MOD 	, new XYConstraints( 5, 425 , 160, 20) );
        add(list_Amp 		, new XYConstraints( 260, 280 , 245, 164) );
        add(checkbox_Update , new XYConstraints( 125, 365, 115, 20) );
        add(button_Update , new XYConstraints( 130, 390, 105, 20) );
        add(Label_f1 , new XYConstraints(261, 260, 243, 20));
    }

    /**
     * Must run after init has read the parameters and after jbInit has built the components, since
     * it copies fields into the controls and builds out1 from them.
     */
    public void myInit() throws Exception
    {
   		grafic1.setSetkaColor( Color.lightGray );
   		grafic2.setSetkaColor( Color.lightGray );
   		grafic2.setPointRad  ( 1  );
        // Item indexes 0..2 match the values of type, so select(type) picks the signal read in
        // init; a type outside that range makes select throw IllegalArgumentException, which init
        // catches, and the rest of this method is skipped.
        choice_TYPE.insert( "Прямоугольный" , 0 );
        choice_TYPE.insert( "Треугольный"   , 1 );
        choice_TYPE.insert( "Косинусоидальный", 2 );
        choice_TYPE.select( type );
        		// out1 gets the selected index rather than type, and is given list_Amp and grafic2
        		// together with maxShowA.
        		out1 = new Output( E, tau, T, teta, choice_TYPE.getSelectedIndex(), M, N,
        				addA0, byModule, list_Amp, grafic2, maxShowA );
        // Values are shown by string concatenation, so E = 1 appears as "1.0".
        textField_E  .setText( ""+E );
        textField_tau.setText( ""+tau );
        textField_T  .setText( ""+T );
        textField_teta.setText( ""+teta );
        textField_M  .setText( ""+M );
        textField_N  .setText( ""+N );
        checkbox_a0  .setState( addA0 );
        checkbox_MOD .setState( byModule );
        checkbox_Update.setState( AutoUpdate );
        // 1 is an int but T is a double, so this is floating division: T = 10 shows "f1 = 0.1",
        // and T = 0 shows Infinity.
        Label_f1.setText( "f1 = " + 1/T);
        // Disables every input, so a page can lock the parameters.
        if (!isChangable){
        	choice_TYPE.setEnabled(false);
        	textField_E.setEnabled(false);
        	textField_tau.setEnabled(false);
        	textField_T.setEnabled(false);
        	textField_teta.setEnabled(false);
        	textField_M.setEnabled(false);
        	textField_N.setEnabled(false);
        	checkbox_a0.setEnabled(false);
        	checkbox_MOD.setEnabled(false);
        	checkbox_Update.setEnabled(false);
        	button_Update.setEnabled(false);
        }
        // First draw of grafic1, from out1 at the default scale.
        grafic1.redraw( out1, Grafic_2.DEF_MASH );
    }

    public String getAppletInfo()
    {
        return "Applet Information";
    }

    /**
     * Applet parameter table naming each parameter init reads, with its type and a description.
     */
    public String[][] getParameterInfo()
    {
        String pinfo[][] = {
	        {"isChangable"	, "boolean", 	"Возможность изменять параметры"},
            {"addA0"		, "boolean"	,	"Учитывать a0 при сложении "	},
            {"byModule"		, "boolean" ,	"Суммировать по модулю"},
            {"type"			, "int"	,		"Тип сигнала"},
            {"E"			, "double"	,	"Амплитуда"},
            {"tau"			, "double"	,	"Длительнность"},
            {"T"			, "double"	,	"Период"},
            {"teta"			, "double"	,	"Угол отсечки"},
            {"M"			, "int"		,	"Начальная амплитуда"},
            {"N"			, "int"		,	"Последняя амплитуда"},
            {"maxN"			, "int"		,	"Максимальное значение N, нет - если 0"},
            {"maxShowA"		, "int"		,	"Максимльное число амплитуд, показываемых в списке, нет - если 0"},
            {"minMash"		, "double"	,	"Минимальный мсштаб графика с амплитудами (0, если нет)"}
 		};
        return pinfo;
    }

    /**
     * Left empty: the applet draws nothing itself; only its child components paint.
     */
    public void paint(Graphics g)
    {	}


	/**
	 * The button is disabled first, so it stays enabled only while edits are pending with
	 * auto-update off. out1 receives all parameters, including the current choice index, before
	 * grafic1 redraws; Label_f1 is refreshed from T as in myInit.
	 */
	void updateGraf() {
//		Работа с графикой и спрсками
		button_Update.setEnabled( false );
		// Argument order here differs from the Output constructor: type comes first, and byModule
		// precedes addA0.
		out1.setParams( choice_TYPE.getSelectedIndex(), E, tau, T, teta, M, N, byModule, addA0 );
		Label_f1.setText( "f1 = " + 1/T);
   		grafic1.redraw();
	}
	
	/**
	 * Pattern shared by the handlers below: store the new value, enable the button, and redraw at
	 * once only when AutoUpdate is on.
	 */
	void choice_TYPE_itemStateChanged(ItemEvent e) {
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void textField_E_textValueChanged(TextEvent e) {
		// Unparsable text, such as an empty field or "1e", leaves E at its last value, but the
		// redraw still runs.
		try 		{	E = Double.valueOf( textField_E.getText() ).doubleValue();	}
		catch  (Exception ev)	{}
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void textField_tau_textValueChanged(TextEvent e) {
		try 		{	tau = Double.valueOf( textField_tau.getText() ).doubleValue();	}
		catch  (Exception ev)	{}
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void textField_T_textValueChanged(TextEvent e) {
		try 		{	T = Double.valueOf( textField_T.getText() ).doubleValue();	}
		catch  (Exception ev)	{}
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void textField_teta_textValueChanged(TextEvent e) {
		try 		
        {   
            teta = Double.valueOf( textField_teta.getText() ).doubleValue(); 
			// Typed degrees are stored as radians: 90 becomes about 1.5708.
			teta = teta * Math.PI / 180;
        }
		catch  (Exception ev)	{}
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}
	
	/**
	 * Keeps 1 <= M <= N, and M <= maxN when maxN is not 0. Only the field text is reset when M < 1
	 * or M > maxN, and M keeps the typed value for the rest of this call.
	 */
	void textField_M_textValueChanged(TextEvent e) {
		try 		{	M = Integer.valueOf( textField_M.getText() ).intValue();	}
		catch  (Exception ev)	{}
		if ( M<1 ) textField_M.setText( "1" );
		if ( maxN!=0 && M>maxN ) textField_M.setText( ""+maxN );
		// Example: typing 15 while N = 10 sets N to 15 and writes "15" into the N field.
		if ( M>N ) {
			N = M;
			textField_N.setText( ""+N );
		}
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void textField_N_textValueChanged(TextEvent e) {
		try 		{	N = Integer.valueOf( textField_N.getText() ).intValue();	}
		catch  (Exception ev)	{}
		// As in the M handler, only the text is reset; N keeps the typed value for this call, so N
		// = 0 with M = 1 shows "1" while N is 0.
		if ( N<M ) 
			textField_N.setText( ""+M );
		// If both checks apply, this later setText wins, so the field shows maxN.
		if ( maxN!=0 && N>maxN ) 
			textField_N.setText( ""+maxN );
		
		button_Update.setEnabled( true );
		if (AutoUpdate)		updateGraf();		
	}

	void button_Update_actionPerformed(ActionEvent e) 
	{
		// Applies the current fields even when AutoUpdate is on.
		updateGraf();
	}

	void checkbox_Update_itemStateChanged(ItemEvent e) {
		// Only flips the flag; it neither redraws nor changes the button.
		AutoUpdate = checkbox_Update.getState();
	}

	void  checkbox_MOD_itemStateChanged(ItemEvent e)
	{
		// The flag takes effect through out1.setParams on the next updateGraf.
		byModule = checkbox_MOD.getState();
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}

	void  checkbox_a0_itemStateChanged(ItemEvent e)
	{
		// The flag takes effect through out1.setParams on the next updateGraf.
		addA0 = checkbox_a0.getState();
		button_Update.setEnabled( true );
		if (AutoUpdate)	updateGraf();
	}
 
 
}
