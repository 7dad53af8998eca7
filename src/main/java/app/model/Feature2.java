/*
 * Marker interface with no methods, implemented by the feature singletons and by FeatureGroup.
 */
package app.model;

public interface Feature2 {
}
