/*
 * Models a resonant contour of impedance Zk that is fed through the resistor Radd. setWgr runs
 * from the constructor and after every setParam call. It derives the resonant frequency wgr =
 * 1/√(LC), the characteristic impedance ro = √(L/C) and the quality factor Q, which the response
 * and range methods read. presult and Zk are scratch fields that each response call overwrites.
 */
package ORE.Circuit;

/**
 * Колебательный контур
 */
public class Circ_RLC implements Circuit {

    double Radd, Rk, L, C;
    double wgr;
    double ro, Q;
    double presult;
    double Zk;

    public Circ_RLC(double Radd, double Rk, double L, double C) {
        this.Radd = Radd;
        this.Rk = Rk;
        this.L = L;
        this.C = C;
        setWgr();
    }

    public String getName() {
        return "Колеб. контур";
    }

    public String getPictureName() {
        return "RLC.gif";
    }

    public int getParamNum() {
        return 4;
    }

    public String getParamName(int Num) {
        String Name;
        switch (Num) {
            case 0:
                Name = "Rдоб";
                break;
            case 1:
                Name = "Rк";
                break;
            case 2:
                Name = "L";
                break;
            case 3:
                Name = "C";
                break;
            default:
                Name = "";
                break;
        }
        return Name;
    }

    public void setParam(int Num, double Value) {
        switch (Num) {
            case 0:
                Radd = Value;
                break;
            case 1:
                Rk = Value;
                break;
            case 2:
                L = Value;
                break;
            case 3:
                C = Value;
                break;
            default:
                break;
        }
        setWgr();
    }

    public double getParam(int Num) {
        double result;
        switch (Num) {
            case 0:
                result = Radd;
                break;
            case 1:
                result = Rk;
                break;
            case 2:
                result = L;
                break;
            case 3:
                result = C;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public double getWgr() {
        return wgr;
    }

    public double getACHX(double w) {
        // Computes the squared detuning term, which is zero at w = wgr and grows on either side of
        // resonance.
        presult = Q * (w / wgr - wgr / w)*(Q * (w / wgr - wgr / w));
        // The contour impedance peaks at Q·ro on resonance, and the output is the divider
        // Zk/(Radd+Zk). With L = 1e-3, C = 1e-9, Rk = 10 and Radd = 1e5, the values are wgr = 1e6,
        // ro = 1000, Q = 50, Zk = 50000 and a response of 1/3.
        Zk = Q * ro / Math.sqrt(1 + presult);

        return Zk / (Radd + Zk);
    }

    public double getFCHX(double w) {
        presult = Q * (w / wgr - wgr / w);
        // Uses the unsquared detuning, so the phase is zero at resonance and its sign follows the
        // side of resonance that w lies on.
        return Math.atan(presult);
    }

    void setWgr() {
        wgr = 1 / Math.sqrt(L * C);
        ro = Math.sqrt(L / C);
        // Rk and the term ro²/Radd both lower Q; in the example ro²/Radd = 10, so Q = 1000/20 =
        // 50.
        Q = ro / (Rk + ro * ro / Radd);
    }

    public double getMin_f() {
        // Converts to hertz and spans two bandwidths of wgr/Q below resonance, which is about
        // 152789 Hz in the example; a Q below 2 makes the result negative.
        return (wgr - 2 * wgr / Q) / (2 * Math.PI);
    }

    public double getMax_f() {
        // The range reaches two bandwidths above resonance, which is about 165521 Hz in the
        // example.
        return (wgr + 2 * wgr / Q) / (2 * Math.PI);
    }
}
