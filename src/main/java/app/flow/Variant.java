/*
 * Three shared UiEvent markers; with no equals override they compare by identity.
 */
package app.flow;

public final class Variant implements UiEvent {
    public static final Variant first = new Variant();
    public static final Variant second = new Variant();
    public static final Variant third = new Variant();
}
