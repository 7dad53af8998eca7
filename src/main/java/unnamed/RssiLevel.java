/*
 * Keyed value that reports an Integer under the fixed key rssi_level and returns it as its value.
 */
package unnamed;

public final class RssiLevel implements KeyedValue {
   public final Integer value;

   public RssiLevel(Integer value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RssiLevel)) {
         return false;
      } else {
         RssiLevel that = (RssiLevel)other;
         // value must be non-null. equals and hashCode call methods on it directly, so a null
         // value throws NullPointerException in either one.
         if (!this.value.equals(that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getKey() {
      return "rssi_level";
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "RssiLevel(value=" + this.value + ")";
   }
}
