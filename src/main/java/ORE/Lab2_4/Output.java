package ORE.Lab2_4;

import Grafic.Functions;
import Grafic.Grafic_2;

import ORE.Circuit.Circ_CR;
import ORE.Circuit.Circ_LR;
import ORE.Circuit.Circ_RC;
import ORE.Circuit.Circ_RL;
import ORE.Circuit.Circ_RLC;
import ORE.Circuit.Circuit;
import ORE.Signal.AfterCircuit;
import ORE.Signal.CosineImp;
import ORE.Signal.GarmImp;
import ORE.Signal.RectangleImp;
import ORE.Signal.Signal;
import ORE.Signal.SignalA0;
import ORE.Signal.TriangleImp;

import java.awt.List;

public class Output implements Functions {
	int NUM_POINT;	//количество точек для выбранного в некотором интервале графика
	int INPS_COLOR; 	//цвет входной функции
	int SINT_COLOR; 	//цвет выходной функции
	int ACHS_COLOR; 	// цвет графика АЧХ
	int ACH0_COLOR; 	// цвет графика ресенсоров в нулях
	int ACHC_COLOR; 	// цвет графика ресенсоров в координатах
	public final Circuit[] Circ = new Circuit[]{
																						new Circ_RC(10000, 0.000000001),
																						new Circ_CR(0.000000001, 10000),
																						new Circ_RL(10.0, 0.00013),
																						new Circ_LR(0.00013, 10.0),
																					  new Circ_RLC(51e3, 50.0, 0.00013, 0.47e-9)
																					 };
	int NtoCalc;  // максимальное количество коэфициентов для расчёта в AfterCircuit

	Signal inps; 	// Сигнал входа (после подачи на вход ступеньки)
	Signal outs; 	// Сигнал выхода (после подачи на вход ступеньки)

	int CircNum; //номер используемой цепи
	double[] AI; 	// массив для хранения коэффициентов Фурье входного сигнала
	double[] AO; 	// массив для хранения коэффициентов Фурье выходного сигнала(после прохода сигнала через цепь)
	double[][] LineCoorI; //	массив для отображения гистограммы графика на график
	double[][] LineCoorO; //	массив для отображения гистограммы графика на график
	double[][] LineCoorC; //	массив для отображения гарм функции графика на график
	List list_Amp;

	Grafic_2 achs_grafI; //	график АЧХ для входного сигнала
	Grafic_2 achs_grafO; //	график АЧХ для выходного сигнала
	Grafic_2 fchs_grafC; //  график ФЧХ цепи
	double SLength; //	 	длина отображаемого участка
	double offset; //		смещение начала координат
	int ColSign; 		//	сколько периодов выводить на график (по умолчанию 1 T)
	double h; 			// шаг - считается, а не задаётся

	int type; 			// тип сигнала входа
	double E; 				// энергия сигнала
	double tau; 		// длительность сигнала
	double T; 				// период сигнала
	double teta; 			// смещение по фазе

	int M;
	int N;
	boolean byModule;
	boolean addA0 ;
	int maxShowA = 20; // количество показываемых коэффициентов при расчёте

	static final String S_GARM = "Гармонический";
	static final int N_GARM = 0;
	static final String S_RECTANGLE = "Прямоугольный";
	static final int N_RECTANGLE = 1;
	static final String S_TRIANGLE = "Треугольный";
	static final int N_TRIANGLE = 2;
	static final String S_COSINE = "Косинусоидальный";
	static final int N_COSINE = 3;

 /**
  * Конструктор класса
  * @param E - энергия сигнала;
  * @param tau - длит. имп. сигнала;
  * @param T - период сигнала;
  * @param teta - смещение по фазе;
  * @param type - тип сигнала;
  * @param M - начальное число используемых коэффициентов;
  * @param N - конечное число используемых коэффициентов;
  * @param addA0 - добавить (true) или не добавить (false) в список коэффициентов A0;
  * @param byModule - используется модуль или значения с учётом знака;
  * @param list_Amp - объект List с отображением амплитуд гармоник сигнала;
  * @param achs_grafI - объект "график входного сигнала";
  * @param achs_grafO - объект "график выходного сигнала";
  * @param maxShowA - максимально записываемые в list_Amp строки с коэффициентами А;
  */
	public Output( double E,
								 double tau,
								 double T,
								 double teta,
								 int type,
								 int M,
								 int N,
								 boolean addA0,
								 boolean byModule,
								 List list_Amp, 	// объект List с отображением амплитуд гармоник сигнала
								 Grafic_2 achs_grafI, 	//объект "график входного сигнала"
								 Grafic_2 achs_grafO, 	//объект "график выходного сигнала"
								 Grafic_2 fchs_grafC, //объект "график ФЧХ цепи"
								 int maxShowA, // максимально записываемые в list_Amp строки с коэффициентами А
								 int NtoCalc // максимальное количество коэфициентов для расчёта в AfterCircuit
						   ){
		CircNum = 0; //номер используемой цепи
		ColSign = 1; 		//	сколько периодов выводить на график (по умолчанию 1 T)

		// M is at least 1, and N is never below it.
		this.M = (M > 0) ? M:1;
		this.N = (N > this.M)? N:this.M;
		this.addA0 = addA0;
		this.byModule = byModule;
		this.maxShowA = maxShowA;
		this.NtoCalc = NtoCalc;
		this.type = type;

		this.list_Amp = list_Amp;

		this.achs_grafI = achs_grafI;
		this.achs_grafO = achs_grafO;
		this.fchs_grafC = fchs_grafC;

		// Must come last: it builds the signals and calls calcA, which uses list_Amp and the three
		// graphs.
		setParams(E, tau, T, teta);
	}


	public int getFuncNum(){ return 2; }
	/**
	 * 250 points matches the step h = SLength/250, so x covers the whole shown length.
	 */
	public int getNumPoint(int FuncNum) { return 250; } //количество точек для выбранного в некотором интервале графика
	public int getColor(int FuncNum){
		switch(FuncNum){
		case 0 : return 10;	//цвет входной функции
		case 1 : return 2;	//цвет выходной функции
		default: return 0;
		}
	}

	public double getX(int FuncNum, int i){
		// x runs from -offset to +offset. With T=2 and ColSign=1, h=0.008, i=0 gives -1 and i=250
		// gives 1.
		return i*h - offset;
	}

	public double getY(int FuncNum, int i){
		// Returns 0 until setType has built the signals.
		if(inps != null)
		switch(FuncNum){
			case 0 : return inps.getS(getX(FuncNum, i));
			case 1 : return outs.getS(getX(FuncNum, i));
			default: return 0;
		}//switch
		else return 0;
	}

  /**
   * Установить текущую используемую цепь
   * @param CircNum - номер цепи в массиве Circ
   */
	public void setCirc(int CircNum){ this.CircNum = CircNum;
	}

  /**
   * Задаёт для цепи Circ[CircNum] параметр ParamNum со значением Value
   * @param CircNum - номер цепи в массиве Circ
   * @param ParamNum - номер параметра
   * @param Value - устанавливаемое значение
   */
	public void setCircParam(int CircNum, int ParamNum, double Value){ this.CircNum = CircNum;
		// The signals are not rebuilt here; the output follows on the next setType or setParams.
		Circ[CircNum].setParam(ParamNum, Value);
	}

  /**
   * Задаёт новый набор парамеров сигнала на входе
   * @param E - энергия сигнала;
   * @param tau - длительность имп. сигнала;
   * @param T - период сигнала;
   * @param teta - смещение по фазе;
   * @param type - тип сигнала;
   * @param M - начальное число используемых коэффициентов;
   * @param N - конечное число используемых коэффициентов;
   * @param addA0 - добавить в список коэффициентов A0 (true) или не добавить (false);
   * @param byModule - используется модуль (true) или нет;
   */
	public void setParams(
										 int type,
										 double E,
								     double tau,
								     double T,
								     double teta,
								     int M,
								     int N,
								     boolean byModule,
								     boolean addA0){
		this.addA0 = addA0;
		this.byModule = byModule;
		this.M = (M > 0) ? M:1;
		this.N = (N > this.M)? N:this.M;
		this.type = type;
		this.setParams(E, tau, T, teta);
	}

	void setType(int type){
		this.type = type;
		// A type matching no case leaves inps and ColSign as they were before.
		switch(type){
			case N_GARM : 	this.inps = new GarmImp( this.E, this.T );
											// The harmonic signal is shown over three periods, all
											// others over one.
											ColSign = 3;

											break;
			case N_RECTANGLE: 	this.inps = new RectangleImp( this.E, this.tau, this.T );
												ColSign = 1;
												break;
			case N_TRIANGLE: 	this.inps = new TriangleImp( this.E, this.T );
												ColSign = 1;
												break;
			case N_COSINE: 	this.inps = new CosineImp( this.E, this.T, this.teta );
											ColSign = 1;
											break;
		}
		// The input is wrapped in SignalA0, and the output is built from the wrapped input through
		// the current circuit.
		inps = new SignalA0(inps);
		outs = new AfterCircuit(inps, Circ[CircNum], NtoCalc);
		calcA();
	}

  /**
   * Задаёт новый набор парамеров сигнала на входе
   * @param E - энергия сигнала;
   * @param tau - длительность имп. сигнала;
   * @param T - период сигнала;
   * @param teta - смещение по фазе;
   */
	void setParams(double E, double tau, double T, double teta){
		this.E = E;
		this.tau = tau;
		this.T = T;
		this.teta = teta;
		// setType sets ColSign, so SLength must be computed after it.
		this.setType(type);

		SLength = ColSign*T;
		offset = SLength/2;
		// With T=1e-3 and ColSign=1: SLength=1e-3, offset=5e-4, h=4e-6.
		h = SLength/250;

	}

  /**
   * Recomputes the coefficients without rebuilding the signals; addA0 stays unchanged.
   */
  void calcA(int M, int N, boolean byModule){

		this.byModule = byModule;
		this.M = (M > 0) ? M:1;
		this.N = (N > this.M)? N:this.M;

		calcA();
	}


	 void calcA(){
		//Отображение коэфициентов Фурье в List и на графики для обоих сигналов
		list_Amp.removeAll();
		// Rows: 3 header rows, an optional A0 row, N-M+1 harmonic rows, one curve header row and
		// 250 segments. With M=1, N=10 and A0 added, that is 265 rows.
		LineCoorI = new double[N - M + 1+ (addA0?1:0)+ 1+2+250+1][4];
		LineCoorI[0] = Grafic_2.setDouble(1,1, 2, 0); // отображение коэфициента A0
		// The axis is rounded up to a multiple of 5, so N=12 gives 15 and N=10 stays 10.
		LineCoorI[1] = Grafic_2.setDouble(0, 0, N + ((N%5==0)?0:5-(N%5)), 0); // отображение используемого диапазона на всех AI
		LineCoorI[2] = Grafic_2.setDouble(N - M + 1 + (addA0?1:0), 1, 10, 0); // экстремумы для окрашивания A0

		// Same layout as LineCoorI, but without the circuit curve rows.
		LineCoorO = new double[N - M + 1+ (addA0?1:0)+ 1 + 2][4];
		LineCoorO[0] = Grafic_2.setDouble(1,1, 2, 0); // отображение коэфициента A0
		LineCoorO[1] = Grafic_2.setDouble(0, 0, N + ((N%5==0)?0:5-(N%5)), 0); // отображение используемого диапазона на всех AO
		LineCoorO[2] = Grafic_2.setDouble(N - M + 1 + (addA0?1:0), 1, 10, 1); // экстремумы для окрашивания A0

		if(addA0){
			// Index 0 holds A0, so every harmonic index is shifted up by one.
			AI = new double[N - M + 2];
			AI[0] = byModule ? Math.abs(inps.getA(0)) : inps.getA(0);
			LineCoorI[3] = Grafic_2.setDouble(0,0, 0, AI[0]); // отображение коэфициента A0


			AO = new double[N - M + 2];
			AO[0] = byModule ? Math.abs(outs.getA(0)) : outs.getA(0);
			LineCoorO[3] = Grafic_2.setDouble(0,0, 0, AO[0]); // отображение коэфициента A0
			// The list shows output coefficients, not input ones.
			list_Amp.add("a0 = "+AO[0]);
		}
		else{
			AI = new double[N - M + 1];
			AO = new double[N - M + 1];
		}
		for(int i = M; i <= N; i++){
			AI[i-M+(addA0?1:0)] = (byModule) ? Math.abs(inps.getA(i)) : inps.getA(i);
			LineCoorI[i - M + 1+2+(addA0?1:0)] = Grafic_2.setDouble(i,0, i, AI[i-M+(addA0?1:0)]);

			AO[i-M+(addA0?1:0)] = (byModule) ? Math.abs(outs.getA(i)) : outs.getA(i);
			LineCoorO[i - M + 1+2+(addA0?1:0)] = Grafic_2.setDouble(i,0, i, AO[i-M+(addA0?1:0)]);

			// maxShowA of 0 means no limit; otherwise only the first maxShowA harmonics are
			// listed.
			if((maxShowA == 0) || ((i-M) < maxShowA))
			list_Amp.add("A"+i+" = "+AO[i-M+(addA0?1:0)]);
		}
		LineCoorC = new double[250+1][4];
		// The first row after the last harmonic row; the curve fills the remaining 251 rows
		// exactly.
		int ThisLineStart = N - M + 1+2+(addA0?1:0)+ 1; // начальное значение для записи в LinecoorI
		double w1 = 2*Math.PI/this.T;
		// Step along the harmonic-number axis. For N=12 it is 15/250=0.06, and the circuit is
		// evaluated at w1 times that harmonic number.
		double wmn = (double)(N+((N%5==0)?0:5-(N%5)))/250;

		LineCoorI[ThisLineStart] = Grafic_2.setDouble(250, 1, 1, 1);
		LineCoorC[0] = Grafic_2.setDouble(250, 1, 1, 1);
		for(int i = 1; i <= 250; i++){
				// АЧХ цепи
				LineCoorI[ThisLineStart + i] = Grafic_2.setDouble((i-1)*wmn, Circ[CircNum].getACHX((w1*(i-1)*wmn)), i*wmn, Circ[CircNum].getACHX(w1*i*wmn));

				// ФЧХ цепи
				LineCoorC[i] = Grafic_2.setDouble((i-1)*wmn, Circ[CircNum].getFCHX((w1*(i-1)*wmn)), i*wmn, Circ[CircNum].getFCHX(w1*i*wmn));
		}

		achs_grafI.setLineCoor(LineCoorI);
		achs_grafO.setLineCoor(LineCoorO);
		fchs_grafC.setLineCoor(LineCoorC);


    // изменить масштаб на оба рисунка
		achs_grafI.setMash(0,  0);
		achs_grafI.syncLineNR(2, 1, false, true);
		achs_grafI.repaint();
		// The output graph copies the input graph's scale, so the input graph must be scaled
		// first.
		achs_grafO.setMash(achs_grafI.getMashX(),  achs_grafI.getMashY());
	}

	
	/**
	 * Keeps mark-1 characters after the point and re-appends any exponent: "3.14159E-5" with mark
	 * 3 gives "3.14E-5". Without a point only the first mark-1 characters remain.
	 */
	protected String ShortString(String Value, int mark){
		String result = Value;
		int Num = Value.indexOf(".");
		int NumE = Value.indexOf("E");
		int Long = Value.length();
		if(Long > Num + mark){
			result = Value.substring(0, (NumE != -1 && NumE < Num + mark) ? NumE : Num + mark);
			if(NumE != -1)result += Value.substring(NumE);
		}
		return result;
	}
}
