/*
 * Stateless Feature2 marker with a shared INSTANCE; without equals it compares by identity.
 */
package app.model;

public final class FeatureA implements Feature2 {
    public static final FeatureA INSTANCE = new FeatureA();
    public FeatureA() {
    }
}
