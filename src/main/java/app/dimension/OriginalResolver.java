/*
 * A Resolver that ignores its continuation argument and always returns Size2.DEFAULT. Its hashCode
 * is identical for every instance because it comes only from Size2.DEFAULT.
 */
package app.dimension;

public final class OriginalResolver implements Resolver {
   @Override
   public Object resolve(H3.h_2 continuation) {
      return Size2.DEFAULT;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof OriginalResolver ? Size2.DEFAULT.equals(Size2.DEFAULT) : false;
      }
   }

   @Override
   public int hashCode() {
      return Size2.DEFAULT.hashCode();
   }
}
