/*
 * Two shared Marker instances, distinguishable only by reference identity.
 */
package app.dashboard;

public final class FlagHolder implements Marker {
    public static final FlagHolder FIRST = new FlagHolder();
    public static final FlagHolder SECOND = new FlagHolder();
}
