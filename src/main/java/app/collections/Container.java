/*
 * Holds a single Slot that is created with the container and can never be replaced.
 */
package app.collections;

public final class Container {
   public final Slot state = new Slot();
}
