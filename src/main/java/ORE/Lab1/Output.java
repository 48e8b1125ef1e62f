/*
 * Draws a periodic input signal and its reconstruction from cosine harmonics M..N, with an
 * optional constant term, as two curves for a plotting interface. Every parameter setter ends in
 * setType, which builds the signal object for the chosen shape and then calls calcA. calcA fills
 * the amplitude array A, the line coordinates for the spectrum graph and the amplitude text list.
 * getY for curve 1 reads A, so calcA must have run first. The setters clamp M to at least 1 and N
 * to at least M.
 */
package ORE.Lab1;

import Grafic.Functions;
import Grafic.Grafic_2;

import ORE.Signal.CosineImp;
import ORE.Signal.RectangleImp;
import ORE.Signal.Signal;
import ORE.Signal.TriangleImp;

import java.awt.List;

public class Output implements Functions {
    int NUM_POINT;
    int INPS_COLOR;
    int SINT_COLOR;
    int ACHS_COLOR;
    int ACH0_COLOR;
    Signal inps;
    double[] A;
    double[][] LineCoor;
    List list_Amp;
    Grafic_2 achs_graf;
    double SLength;
    double offset;
    int ColSign = 1;
    double h;
    int type;
    double E;
    double tau;
    double T;
    double teta;
    int M;
    int N;
    boolean byModule;
    boolean addA0;
    int maxShowA = 20;
    static final String S_RECTANGLE = "Прямоугольный";
    static final int N_RECTANGLE = 0;
    static final String S_TRIANGLE = "Треугольный";
    static final int N_TRIANGLE = 1;
    static final String S_COSINE = "Косинусоидальный";
    static final int N_COSINE = 2;

    public Output(double E, double tau, double T,
                  double teta, int type,
                  int M, int N, boolean addA0,
                  boolean byModule, List list_Amp,
                  Grafic_2 achs_graf, int maxShowA) {
        // Fields are set before setParams because setParams goes on through setType into calcA,
        // which reads list_Amp, achs_graf and addA0. With M=0 and N=-3 this gives M=1 and N=1.
        this.M = M > 0 ? M : 1;
        this.N = N > this.M ? N : this.M;
        this.addA0 = addA0;
        this.byModule = byModule;
        this.maxShowA = maxShowA;
        this.type = type;
        this.list_Amp = list_Amp;
        this.achs_graf = achs_graf;
        setParams(E, tau, T, teta);
    }

    @Override
    public int getFuncNum() {
        return 2;
    }

    // количество точек на одном графике
    @Override
    public int getNumPoint(int FuncNum) {
        return 500;
    }

    // цвет графика с номером FuncNum
    @Override
    public int getColor(int FuncNum) {
        switch (FuncNum) {
            case 0:
                return 10;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    // x in [-SLength/2..SLength/2]
    @Override
    public double getX(int FuncNum, int i) {
        // With h = SLength/500 and offset = SLength/2, i=0 maps to -T/2 and i=500 maps to T/2 when
        // ColSign is 1. For example, T=2 gives h=0.004.
        return i * h - offset;
    }

    // значение графика FuncNum в точке с номером i
    @Override
    public double getY(int FuncNum, int i) {
        if (inps != null) {
            switch (FuncNum) {
                case 0:
                    // Y = входной сигнал
                    return inps.getS(getX(FuncNum, i));
                case 1:
                    // Y = выходной сигнал
                    double s = addA0 ? A[0] : 0;
                    // Harmonic j is stored at index j-M, shifted by one when A[0] holds the
                    // constant term. With M=2 and addA0 set, harmonic 2 is read from A[1].
                    for (int j = M; j <= N; j++)
                        s += A[j - M + (addA0 ? 1 : 0)]
                                * Math.cos(2 * Math.PI / T * j * getX(FuncNum, i));
                    return s;
                default:
                    return 0;
            }
        } else {
            return 0;
        }
    }


    public void setParams(int type,
                          double E,
                          double tau,
                          double T,
                          double teta,
                          int M,
                          int N,
                          boolean byModule,
                          boolean addA0) {
        this.addA0 = addA0;
        this.byModule = byModule;
        this.M = M > 0 ? M : 1;
        this.N = N > this.M ? N : this.M;
        this.type = type;
        setParams(E, tau, T, teta);
    }

    /**
     * An unrecognized type leaves the previous signal object in place, and calcA still runs on it.
     */
    void setType(int type) {
        this.type = type;
        switch (type) {
            case N_RECTANGLE:
                inps = new RectangleImp(E, tau, T);
                break;
            case N_TRIANGLE:
                inps = new TriangleImp(E, T);
                break;
            case N_COSINE:
                inps = new CosineImp(E, T, teta);
                break;
            default:
                break;
        }
        calcA();
    }

    void setParams(double E,
                   double tau,
                   double T,
                   double teta) {
        this.E = E;
        this.tau = tau;
        this.T = T;
        this.teta = teta;
        // ColSign sets how many periods wide the plotted window is.
        SLength = ColSign * T;
        offset = SLength / 2;
        h = SLength / 500;
        setType(type);
    }

    void calcA(int M, int N, boolean byModule) {
        this.byModule = byModule;
        this.M = M > 0 ? M : 1;
        this.N = N > this.M ? N : this.M;
        calcA();
    }

    void calcA() {
        // The list is cleared first so it shows only the current spectrum.
        list_Amp.removeAll();

        // Rows 0 to 2 are header rows, then an optional a0 row, then one row per harmonic. For
        // example, M=1, N=5 without a0 gives 8 rows: 0 to 2 for the headers and 3 to 7 for
        // harmonics 1 to 5.
        LineCoor = new double[((N - M + 1) + (addA0 ? 1 : 0)) + 1 + 2][4];

        LineCoor[0] = Grafic_2.setDouble(1, 1d, 2, 0);
        // N is rounded up to a multiple of 5, so N=7 gives 10 and N=10 stays 10.
        LineCoor[1] = Grafic_2.setDouble(0, 0,
                N + (N % 5 == 0 ? 0 : (5 - (N % 5))), 0);
        LineCoor[2] =
                Grafic_2.setDouble((N - M + 1 + (addA0 ? 1 : 0)),
                        1, 10, 1);


        if (addA0) {
            A = new double[N - M + 2];
            A[0] = (byModule ? Math.abs(inps.getA(0)) : inps.getA(0));
            LineCoor[3] = Grafic_2.setDouble(0, 0, 0, A[0]);
            list_Amp.add("a0 = "
                    + ShortString("" + A[0], 5));
        } else {
            A = new double[N - M + 1];
        }

        // The first-harmonic coefficient is the reference. A listed amplitude shows as 0 when
        // |A1/Ai| is at least 100000, for example when Ai is 0 and A1 is not.
        double A1 = inps.getA(1);

        for (int i = M; i <= N; i++) {
            A[i - M + (addA0 ? 1 : 0)] = (byModule ? Math.abs(inps.getA(i)) : inps.getA(i));
            LineCoor[i - M + 1 + 2 + (addA0 ? 1 : 0)] = Grafic_2.setDouble(i, 0, i, A[i - M + (addA0 ? 1 : 0)]);
            // When maxShowA is 0, every harmonic is listed; otherwise only the first maxShowA are
            // listed. All harmonics are still plotted.
            if (maxShowA == 0 || i - M < maxShowA) {
                list_Amp.add("A" + i + " = "
                        + ShortString("" + (Math.abs(A1 / A[i - M + (addA0 ? 1 : 0)]) < 100000 ?
                        A[i - M + (addA0 ? 1 : 0)] : 0), 5));
            }
        }
        achs_graf.setLineCoor(LineCoor);
    }

    /**
     * Keeps the text up to the decimal point plus mark-1 further characters, and re-appends any
     * exponent. With mark 5, "3.14159265" becomes "3.1415" and "1.2345678E-5" becomes "1.2345E-5".
     * A string with no point, such as "100", is returned unchanged.
     */
    String ShortString(String Value, int mark) {
        String result = Value;

        int Num = Value.indexOf(".");
        int NumE = Value.indexOf("E");
        int Long = Value.length();
        if (Long > (Num + mark)) {
            result = Value.substring(0, (NumE != -1 && NumE < Num + mark) ? NumE : Num + mark);
            if (NumE != -1) result = result + Value.substring(NumE);
        }

        return result;
    }
}
