/*
 * Models a circuit with R in series and C as the shunt, which acts as a low-pass filter, behind
 * the Circuit interface. Parameters are addressed by index (0 = R, 1 = C), and every setParam
 * call, even with an unknown index, recomputes wgr = 1/(RC) for the response and range methods.
 * For example, R = 1000 and C = 1e-6 give wgr = 1000, and a zero R or C makes wgr infinite.
 */
package ORE.Circuit;

/**
 * RC-цепочка
 * C шунтирующий и R последовательный
 */
public class Circ_RC implements Circuit {

    double R, C;
    double wgr;

    public Circ_RC(double R, double C) {
        this.R = R;
        this.C = C;
        setWgr();
    }

    public String getName() {
        return "RC - цепочка";
    }

    public String getPictureName() {
        return "RC.gif";
    }

    public int getParamNum() {
        return 2;
    }

    public String getParamName(int Num) {
        String Name;
        switch (Num) {
            case 0:
                Name = "R";
                break;
            case 1:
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
                R = Value;
                break;
            case 1:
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
                result = R;
                break;
            case 1:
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
        // The response falls with frequency: at w = wgr it is about 0.707, and at w = 10·wgr it is
        // about 0.0995.
        return 1 / Math.sqrt(1 + (w / wgr) * (w / wgr));
    }

    public double getFCHX(double w) {

        // The phase lags, reaching -π/4 at w = wgr and approaching -π/2 as w grows.
        return -1 * Math.atan(w / wgr);
    }

    void setWgr() {
        wgr = 1 / (C * R);
    }

    public double getMin_f() {
        // The range spans wgr/100 to 10·wgr, which is 10 to 10000 in the example.
        return wgr / 100;
    }

    public double getMax_f() {
        return wgr * 10;
    }
}
