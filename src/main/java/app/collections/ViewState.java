/*
 * A plain mutable holder for a RouteEvent, three ints and four booleans, all at Java defaults
 * until set.
 */
package app.collections;

import app.route.serialization.RouteEvent;

public final class ViewState {
   public RouteEvent route;

   public int width;

   public int mode;

   public int height;

   public boolean enabled;

   public boolean selected;

   public boolean focused;

   public boolean expanded;
}
