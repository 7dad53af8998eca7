package unnamed;

import dispatch.TrackerFormatter;

/**
 * Equality and hashing depend only on progress.
 */
public final class UploadProgress implements Measurement {
   public final int progress;

   @Override
   public final int getValue() {
      // Does not return progress. Use getOptionalValue for the progress number.
      return BleUtilsKt.kindIndex(this);
   }

   @Override
   public final Integer getOptionalValue() {
      return this.progress;
   }

   public UploadProgress(int progress) {
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadProgress)) {
         return false;
      } else {
         UploadProgress that = (UploadProgress)other;
         // Two instances with the same progress are equal whatever their identity.
         return this.progress == that.progress;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.progress);
   }

   @Override
   public final String toString() {
      // Gives, for example, "Uploading(progress=42)".
      return TrackerFormatter.appendWithSuffix(new StringBuilder("Uploading(progress="), this.progress, ")");
   }
}
