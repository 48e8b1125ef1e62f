/*
 * Removes the input's constant component: getS subtracts the input's A0, and getA reports zero for
 * n = 0 while passing other harmonics through.
 */
package ORE.Signal;

public class SignalA0 implements Signal {
    Signal InSignal;

    public SignalA0 (Signal InSignal) {
        this.InSignal = InSignal;
    }

    public double getT () {
        return InSignal.getT();
    }

    public double getS (double t) {
        return InSignal.getS(t) - InSignal.getA(0);
    }

    public double getA (int n) {
        return (n == 0) ? 0 : InSignal.getA(n);
    }
}
