/*
 * Stateless Feature2 marker; callers use INSTANCE, and identity decides equality.
 */
package app.model;

public final class FeatureG implements Feature2 {
    public static final FeatureG INSTANCE = new FeatureG();
    public FeatureG() {
    }
}
