/*
 * Memberless Feature2 marker exposed through a shared INSTANCE, compared by identity.
 */
package app.model;

public final class FeatureB implements Feature2 {
    public static final FeatureB INSTANCE = new FeatureB();
    public FeatureB() {
    }
}
