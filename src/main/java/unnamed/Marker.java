/*
 * Declares no methods; implementing types gain only the Marker type.
 */
package unnamed;

public interface Marker {
}
