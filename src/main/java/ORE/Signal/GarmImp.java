/*
 * Produces a constant E/2 plus one cosine of amplitude E at the base frequency; getA returns
 * exactly those two coefficients and zero for all higher harmonics.
 */
package ORE.Signal;

public class GarmImp implements Signal {
    double E;
    double T;

    public GarmImp (double E, double T) {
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
        // Example: at t = 0 this gives 1.5E, and at t = T/2 it gives -0.5E.
        double result = E/2  + E * Math.cos(newt * 2 * Math.PI / T);

        return result;
    }

    public double getA (int n) {
        switch (n) {
            case (0):
                return E/2;
            case (1):
                return E;
            default:
                return 0;
        }
    }
}
