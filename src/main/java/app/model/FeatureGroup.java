/*
 * Sub-interface of Feature2 with no members of its own, implemented by FeatureGroupItem.
 */
package app.model;

public interface FeatureGroup extends Feature2 {
}
