package app.collections;

/**
 * Mutable holder; target starts null and flags start false.
 */
public final class Slot {
   public boolean locked;
   public RouteSearchEngine target;
   public boolean dirty;
}
