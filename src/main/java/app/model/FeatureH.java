/*
 * Feature2 marker without state, shared as INSTANCE and compared by identity.
 */
package app.model;

public final class FeatureH implements Feature2 {
    public static final FeatureH INSTANCE = new FeatureH();
    public FeatureH() {
    }
}
