/*
 * Three shared FeatureGroup constants, FIRST, SECOND and THIRD, told apart only by identity, since
 * no fields or equals exist.
 */
package app.model;

public final class FeatureGroupItem implements FeatureGroup {
    public static final FeatureGroupItem FIRST = new FeatureGroupItem();
    public static final FeatureGroupItem SECOND = new FeatureGroupItem();
    public static final FeatureGroupItem THIRD = new FeatureGroupItem();
}
