/*
 * Models an RL chain as a high-pass Circuit. Parameters are addressed by index (0 = R, 1 = L), and
 * every setParam call, even with an unknown index, recomputes the cutoff wgr = R/L that the
 * response and range methods read. For example, R = 100 and L = 0.1 give wgr = 1000, and a zero L
 * makes wgr infinite.
 */
package ORE.Circuit;

/**
 * RL-цепочка
 */
public class Circ_RL implements Circuit {

    double R, L;
    double wgr;

    public Circ_RL(double R, double L) {
        this.R = R;
        this.L = L;
        setWgr();
    }

    public String getName() {
        return "RL - цепочка";
    }

    public String getPictureName() {
        return "RL.gif";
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
                Name = "L";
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
                L = Value;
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
                result = L;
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

        // The phase leads, reaching π/4 at w = wgr and approaching π/2 as w falls.
        return Math.atan(wgr / w);
    }

    void setWgr() {
        wgr = R / L;
    }

    public double getMin_f() {
        // The range spans wgr/100 to 10·wgr, which is 10 to 10000 in the example.
        return wgr / 100;
    }

    public double getMax_f() {
        return wgr * 10;
    }
}
