/*
 * Value pairing a registry id list with a j_2 byte position value. Equality and hashing use both
 * fields.
 */
package unnamed;

import java.util.List;
import Of.j_2;

public final class RawRegistryData implements RegistryValue {
   public final List registryId;
   public final j_2 bytePositions;

   public RawRegistryData(List registryId, j_2 bytePositions) {
      this.registryId = registryId;
      this.bytePositions = bytePositions;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   @Override
   public final List getRegistryId() {
      return this.registryId;
   }

   @Override
   public final String toString() {
      return "Raw(registryId=" + this.registryId + ", bytePositions=" + this.bytePositions + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as registryId.hashCode() * 31 + bytePositions.hashCode(). Both
      // fields must be non-null, since equals and hashCode call methods on them directly.
      return this.registryId.hashCode() * 31 + this.bytePositions.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawRegistryData)) {
         return false;
      } else {
         RawRegistryData that = (RawRegistryData)other;
         if (!this.registryId.equals(that.registryId)) {
            return false;
         } else if (!this.bytePositions.equals(that.bytePositions)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
