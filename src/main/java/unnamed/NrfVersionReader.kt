/*
 * Reads the nRF version characteristic and turns its bytes into a string, giving null when the
 * read or the conversion fails.
 */
package unnamed

import android.util.Log
import Rf.a_2

/**
 * Reads the nRF version.
 */
class NrfVersionReader(private val readUseCase: ReadCharacteristicUseCase) {

    /**
     * @return nRF version or null if not available
     */
    suspend fun readNrfVersion(): String? {
        Log.i("CM_SDK", "Getting nRF version...")
        SdkLogger.log(Log.INFO, "Getting nRF version...")
        var result: String? = null

        when (val readResult = readUseCase.readCharacteristic(ServiceCharacteristic.NRF_VERSION)) {
            // A failed read leaves result null.
            ReadFailed -> Unit
            is DataSuccess -> (readResult.data as List<Byte>).apply {
                // Conversion errors are logged and swallowed, so the method returns null instead
                // of throwing.
                try {
                    result = toByteArray().toString(a_2.a)
                } catch (e: Exception) {
                    logError("Failed to convert byte list $this to int")
                }
            }
        }

        return result
    }
}
