/*
 * Empty type that ChargeIdle, Parked and Toggle share as a common supertype.
 */
package app.model;

public interface Marker {
}
