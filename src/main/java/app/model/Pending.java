/*
 * Stateless Feature2 singleton whose one instance is compared by reference.
 */
package app.model;

public final class Pending implements Feature2 {
  public static final Pending INSTANCE = new Pending();
}
