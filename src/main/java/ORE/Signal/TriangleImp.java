/*
 * Triangular wave peaking at E at t = 0 and falling linearly to 0 at ±T/2; getA gives its mean E/2
 * and odd harmonics only.
 */
package ORE.Signal;

public class TriangleImp implements Signal {

    double E;
    double T;

    public TriangleImp (double E, double T) {
        this.E = E;
        this.T = T;
    }

    public double getT () {
        return this.T;
    }

    public double getS (double t) {
        double newt = Math.abs (t % T);
        if (newt > T/2)
            newt -= T;
        // Example: newt = T/4 gives E/2.
        double result = E* (1 - 2* Math.abs (newt)/T);

        return result;
    }

    public double getA (int n) {
        if (n == 0)
            return E / 2;
        else {
            // Even harmonics vanish, while odd ones fall as 1/n²; for example, n = 3 gives
            // 4E/(9π²).
            if (n % 2 != 0)
                return 4 * E / (Math.PI * n * Math.PI * n);
            else
                return 0;
        }
    }
}
