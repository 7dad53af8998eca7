/*
 * Stateless event for a failed DTC command send. Every instance equals every other and shares one
 * fixed hash code, so any two are interchangeable in sets and comparisons.
 */
package unnamed;

public final class DtcSendFailure implements Event {

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DtcSendFailure)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1678582792;
   }

   @Override
   public final String toString() {
      return "Failure(message=Failed to send DTC command)";
   }
}
