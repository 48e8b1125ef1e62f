/*
 * Periodic train of cosine-cap pulses of height E, each spanning phase from -teta to teta radians
 * around t = 0 and zero elsewhere, with closed-form harmonic amplitudes.
 */
package ORE.Signal;

public class CosineImp implements Signal {
    double E;
    double w0, T;
    double teta;

    public CosineImp (double E, double T, double teta) {
        this.E = E;
        this.T = T;
        this.w0 = 2 * Math.PI / T;
        this.teta = teta;
    }

    public double getT () {
        return this.T;
    }

    public double getS (double t) {
        // Maps t to its offset from the nearest period start in (-T/2, T/2]; taking the absolute
        // value is harmless because the pulse is symmetric.
        double newt = Math.abs (t % T);
        if (newt > T/2)
            newt -= T;
        double result;
        if (Math.abs(w0*newt) <= teta)
            result = E*(Math.cos(w0*newt) - Math.cos(teta))/(1 - Math.cos(teta));
        else
            result = 0;

        return result;
    }

    public double getA (int n) {
        // Since w0*T is 2π, this equals the field teta up to rounding.
        double teta = 2 * Math.PI * this.teta / (w0*T);
        switch (n) {
            case (0):
                return E * (Math.sin(teta) - teta * Math.cos(teta)) / (Math.PI * (1 - Math.cos(teta)));
            case (1):
                return E * (teta - Math.sin(teta) * Math.cos(teta)) / (Math.PI * (1 - Math.cos(teta)));
            default:
                // The n*n - 1 factor is zero at n = 1, which is why n = 1 has its own formula.
                double up = E * 2 * (Math.sin (n*teta)*Math.cos (teta) - n*Math.cos(n*teta) * Math.sin(teta));
                double dn1 = Math.PI * n * (n * n - 1);
                double dn2 = 1 - Math.cos (teta);
                return up / (dn1*dn2);
        }
    }
}
