/*
 * Two mutable boolean flags, both false until something sets them.
 */
package app.collections;

public final class Flags {
   public boolean active;
   public boolean pinned;
}
