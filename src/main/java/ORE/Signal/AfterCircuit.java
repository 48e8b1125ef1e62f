/*
 * Models a periodic signal passed through a circuit: each input harmonic amplitude is scaled by
 * Circ.getACHX at that harmonic's angular frequency, and getS sums those harmonics, each shifted
 * by Circ.getFCHX.
 */
package ORE.Signal;

import ORE.Circuit.Circuit;

public class AfterCircuit implements Signal {
    public int MAX_N = 100;
    Signal InSignal;
    Circuit Circ;
    double T;

    public AfterCircuit (Signal InSignal, Circuit Circ, int NtoCalc) {
        this.InSignal = InSignal;
        this.Circ = Circ;
        T = InSignal.getT();
        // The constructor argument replaces the default of 100; with NtoCalc 0, getS returns only
        // the constant term.
        MAX_N = NtoCalc;
    }

    public double getT () {
        return this.T;
    }

    public double getS (double t) {
        double result = getA(0);
        double w1 = 2 * Math.PI / T;
        for (int i = 1; i <= MAX_N; i++)
            result += getA(i) * Math.cos(w1 * i * t + Circ.getFCHX(w1 * i));
        return result;
    }

    public double getA (int n) {
        return InSignal.getA(n) *
                Circ.getACHX(2 * Math.PI * n / T);
    }
}
