/*
 * Periodic signal: period, value at time t, and the amplitude of the n-th cosine harmonic.
 */
package ORE.Signal;

public interface Signal {
    double getT ();
    double getS (double t);
    double getA (int n);
}
