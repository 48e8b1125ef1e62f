/*
 * Models a circuit with C in series and R as the shunt, which acts as a high-pass filter, behind
 * the Circuit interface. Parameters are addressed by index (0 = C, 1 = R), and every setParam
 * call, even with an unknown index, recomputes the cutoff wgr = 1/(RC) that the response and range
 * methods read. For example, C = 1e-6 and R = 1000 give wgr = 1000, and a zero C or R makes wgr
 * infinite.
 */
package ORE.Circuit;

/**
 * CR-цепочка
 * С последовательный и R - шунтирующий
 */
public class Circ_CR implements Circuit {

    double C, R;
    double wgr;

    public Circ_CR(double C, double R) {
        this.C = C;
        this.R = R;
        setWgr();
    }

    public String getName() {
        return "CR - цепочка";
    }

    public String getPictureName() {
        return "CR.gif";
    }

    public int getParamNum() {
        return 2;
    }

    public String getParamName(int Num) {
        String Name;
        switch (Num) {
            case 0:
                Name = "C";
                break;
            case 1:
                Name = "R";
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
                C = Value;
                break;
            case 1:
                R = Value;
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
                result = C;
                break;
            case 1:
                result = R;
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
        // The response rises toward 1 with frequency: at w = wgr it is 1/√2 ≈ 0.707, and at w =
        // wgr/10 it is about 0.0995.
        return 1 / Math.sqrt(1 + (wgr / w) * (wgr / w));
    }

    public double getFCHX(double w) {

        // The phase lead is π/4 at w = wgr and approaches π/2 as w falls toward zero.
        return Math.atan(wgr / w);
    }

    void setWgr() {
        wgr = 1 / (C * R);
    }

    public double getMin_f() {
        // The range spans wgr/100 to 10·wgr in the units of wgr, which is 10 to 10000 in the
        // example.
        return wgr / 100;
    }

    public double getMax_f() {
        return wgr * 10;
    }
}
