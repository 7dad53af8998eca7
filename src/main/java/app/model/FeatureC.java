/*
 * Stateless Feature2 value; INSTANCE is the shared one, and equality is identity.
 */
package app.model;

public final class FeatureC implements Feature2 {
    public static final FeatureC INSTANCE = new FeatureC();
    public FeatureC() {
    }
}
