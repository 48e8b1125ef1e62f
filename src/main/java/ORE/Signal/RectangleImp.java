/*
 * Periodic rectangular pulses of height E and width tau, centred on t = 0.
 */
package ORE.Signal;

public class RectangleImp implements Signal {
    double E, tau, T;

    public RectangleImp (double E, double tau, double T) {
        this.E = E;
        this.tau = tau;
        this.T = T;
    }

    public double getT () {
        return this.T;
    }

    public double getS (double t) {
        double newt = Math.abs (t % T);
        if (newt > T/2)
            newt -= T;
        double result;
        // The pulse edges at ±tau/2 count as inside.
        if (Math.abs(newt) <= tau /2)
            result = E;
        else
            result = 0;

        return result;
    }

    public double getA (int n) {
        if (n == 0)
            return E * tau / T;
        else
            return 2 * (E * tau / T) * Math.sin(n * (2* Math.PI/T) * tau / 2) / (n * (2* Math.PI/T) * tau / 2);
    }
}
