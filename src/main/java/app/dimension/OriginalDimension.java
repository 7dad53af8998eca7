/*
 * The shared Dimension instance whose text form is the fixed string "Dimension.Original".
 */
package app.dimension;

public final class OriginalDimension extends Dimension {
   public static final OriginalDimension instance = new OriginalDimension();

   @Override
   public String toString() {
      return "Dimension.Original";
   }
}
