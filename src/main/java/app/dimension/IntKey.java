/*
 * A hashable wrapper around one int. Two keys are equal exactly when their values match, and
 * hashCode derives only from that value through BitFlags.hashInt, so equal keys always hash alike.
 */
package app.dimension;

import util.BitFlags;

public final class IntKey {
   public final int value;

   public IntKey(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof IntKey && this.value == ((IntKey) other).value;
      }
   }

   @Override
   public int hashCode() {
      return BitFlags.hashInt(this.value);
   }
}
