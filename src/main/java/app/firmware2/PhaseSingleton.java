/*
 * Defines five PhaseSingleton constants that implement Log2, each created once in the static
 * block. None of them has fields, so they differ only by identity.
 */
package app.firmware2;

public final class PhaseSingleton implements Log2 {
    public static final PhaseSingleton LOADING;
    public static final PhaseSingleton READY;
    public static final PhaseSingleton EMPTY;
    public static final PhaseSingleton FAILED;
    public static final PhaseSingleton CANCELLED;

    static {

        LOADING = new PhaseSingleton();
        READY = new PhaseSingleton();
        EMPTY = new PhaseSingleton();
        FAILED = new PhaseSingleton();
        CANCELLED = new PhaseSingleton();
    }
}
