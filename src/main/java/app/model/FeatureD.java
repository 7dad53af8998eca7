/*
 * Feature2 marker with no state, offered as a shared INSTANCE and compared by reference.
 */
package app.model;

public final class FeatureD implements Feature2 {
    public static final FeatureD INSTANCE = new FeatureD();
    public FeatureD() {
    }
}
