package unnamed;

public final class DtcCommand {
   /**
    * The default requests data and does not acknowledge.
    */
   public static final DtcCommand DEFAULT = new DtcCommand(true, false);
   /**
    * Starts a DTC readout. GUESS: nothing gives START's flags; the first command of a readout has no
    * batch yet to acknowledge and asks for data, so it is taken to be DEFAULT's.
    */
   public static final DtcCommand START = DEFAULT;
   public final boolean requestData;
   public final boolean acknowledge;

   public DtcCommand(boolean requestData, boolean acknowledge) {
      this.requestData = requestData;
      this.acknowledge = acknowledge;
   }

   @Override
   public final String toString() {
      return "DtcCommand(requestData=" + this.requestData + ", acknowledge=" + this.acknowledge + ")";
   }

   @Override
   public final int hashCode() {
      int requestDataHash = Boolean.hashCode(this.requestData);
      // Boolean hashes are 1231 for true and 1237 for false. DEFAULT hashes to 1231*31 + 1237 =
      // 39398. Swapping the two flags gives a different hash.
      return requestDataHash * 31 + Boolean.hashCode(this.acknowledge);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DtcCommand)) {
         return false;
      } else {
         DtcCommand that = (DtcCommand)other;
         if (this.requestData != that.requestData) {
            return false;
         } else if (this.acknowledge != that.acknowledge) {
            return false;
         } else {
            return true;
         }
      }
   }
}
