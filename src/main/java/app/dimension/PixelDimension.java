/*
 * A Dimension holding a strictly positive pixel count. Equality compares px alone, and the hash is
 * px itself; for example, two instances with px 12 are equal and both hash to 12.
 */
package app.dimension;

import dispatch.TrackerFormatter;

public final class PixelDimension extends Dimension {
   public final int px;

   public PixelDimension(int px) {
      this.px = px;
      // The field is assigned before this check, but the throw prevents the object from being
      // returned; px 0 or -5 both fail.
      if (px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof PixelDimension && this.px == ((PixelDimension) other).px;
      }
   }

   @Override
   public int hashCode() {
      return this.px;
   }

   @Override
   public String toString() {
      // Passes the prefix, px and a closing parenthesis to TrackerFormatter.format.
      return TrackerFormatter.format(new StringBuilder("Dimension.Pixels(px="), this.px, ')');
   }
}
