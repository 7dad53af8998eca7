/*
 * Stateless Marker singleton whose one instance is compared by reference.
 */
package app.model;

public final class ChargeIdle implements Marker {
  public static final ChargeIdle INSTANCE = new ChargeIdle();
}
