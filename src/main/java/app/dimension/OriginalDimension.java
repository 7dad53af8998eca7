package app.dimension;

import app.map.ui.MapComposablesKt;

/**
 * Single shared instance; no other state is held.
 */
public final class OriginalDimension extends MapComposablesKt {
   public static final OriginalDimension instance = new OriginalDimension();

   @Override
   public String toString() {
      return "Dimension.Original";
   }
}
