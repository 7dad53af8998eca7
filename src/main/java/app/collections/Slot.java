/*
 * Three mutable fields: target stays null and both flags stay false until they are assigned.
 */
package app.collections;

import app.map.route.RouteSearchEngine;

public final class Slot {
   public boolean locked;
   public RouteSearchEngine target;
   public boolean dirty;
}
