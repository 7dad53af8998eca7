/*
 * Holds one shared G0.e_2 that wraps ErrorContent.INSTANCE, created once when the class loads.
 */
package app.consent.ui;

public abstract class ComposableHolder {
    public static final G0.e_2 lambda = new G0.e_2(ErrorContent.INSTANCE, false, -422288841);
}
