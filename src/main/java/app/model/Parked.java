/*
 * Stateless Marker singleton with no fields, compared by reference.
 */
package app.model;

public final class Parked implements Marker {
  public static final Parked INSTANCE = new Parked();
}
