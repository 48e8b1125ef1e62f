/*
 * Models an LR chain as a low-pass Circuit. Parameters are addressed by index (0 = L, 1 = R), and
 * every setParam call, even with an unknown index, recomputes the cutoff wgr = R/L used by the
 * response and range methods. For example, R = 100 and L = 0.1 give wgr = 1000; a zero L makes wgr
 * infinite.
 */
package ORE.Circuit;

/**
 * LR-цепочка
 */
public class Circ_LR implements Circuit {

    double L, R;
    double wgr;

    public Circ_LR(double L, double R) {
        this.L = L;
        this.R = R;
        setWgr();
    }

    public String getName() {
        return "LR - цепочка";
    }

    public String getPictureName() {
        return "LR.gif";
    }

    public int getParamNum() {
        return 2;
    }

    public String getParamName(int Num) {
        String Name;
        switch (Num) {
            case 0:
                Name = "L";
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
                L = Value;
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
                result = L;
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
        // The response falls with frequency: at w = wgr it is 1/√2 ≈ 0.707, and at w = 10·wgr it
        // is about 0.0995.
        return 1 / Math.sqrt(1 + (w / wgr) * (w / wgr));
    }

    public double getFCHX(double w) {

        // The phase lags, reaching -π/4 at w = wgr and approaching -π/2 at high frequency.
        return -1 * Math.atan(w / wgr);
    }

    void setWgr() {
        wgr = R / L;
    }

    public double getMin_f() {
        // The range spans wgr/100 to 10·wgr, which is 10 to 10000 for the example, with no
        // conversion out of the units of wgr.
        return wgr / 100;
    }

    public double getMax_f() {
        return wgr * 10;
    }
}
