/*
 * Forwards Nordic DFU log events to the app's log helpers. Each message is prefixed with the
 * device address, and the numeric level picks the helper.
 */
package unnamed;

import no.nordicsemi.android.dfu.DfuLogListener;

public final class DfuLogger implements DfuLogListener {
   public static final DfuLogger INSTANCE = new DfuLogger();

   @Override
   public final void onLogEvent(String deviceAddress, int level, String message) {
      String logMessage = "Firmware update " + deviceAddress + ": " + message;
      // Levels 0 and 1 go to bleLog, 5 and 10 to logInfo, 15 to logWarning and 20 to logError. Any
      // other level is dropped without logging.
      if (level != 0 && level != 1) {
         if (level != 5 && level != 10) {
            if (level != 15) {
               if (level == 20) {
                  BleUtilsKt.logError(logMessage);
               }
            } else {
               BleUtilsKt.logWarning(logMessage);
            }
         } else {
            BleUtilsKt.logInfo(logMessage);
         }
      } else {
         BleUtilsKt.bleLog(logMessage);
      }
   }
}
