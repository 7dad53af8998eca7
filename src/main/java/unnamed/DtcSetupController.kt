/*
 * Writes setup data to DTC characteristics through a CharacteristicWriter: the current clock, and
 * an authentication hash. Each method turns the write result into its own success or failure type,
 * and neither one retries.
 */
package unnamed

import android.util.Log
import java.nio.ByteBuffer
import java.security.MessageDigest

class DtcSetupController(val repository: CharacteristicWriter) {

    suspend fun setDtcClock(): SetDtcClockResult {
        // Unix time in seconds as 4 big-endian bytes, padded with zeros to 8 bytes
        val clockBytes = ByteBuffer.allocate(4).putInt((System.currentTimeMillis() / 1000).toInt()).array().toList()
        // If padWithZeros returns null, the method returns a FailureMessage with the clock bytes
        // in hex before anything is written.
        val paddedClock = clockBytes.padWithZeros(8 - clockBytes.size) ?: return FailureMessage("Failed to parse DTC current time: ${clockBytes.toHex()}")
        val clockValue = ResponseBytes.concat(paddedClock)
        val writeResult = repository.writeToCharacteristic(Property.PROPERTY, clockValue)
        return when (writeResult) {
            WriteSuccess -> {
                logInfo("DTC clock is set successfully")
                ClockSetSuccess
            }
            WriteFailure -> FailureMessage("Failed to set DTC module time")
        }
    }

    suspend fun authenticate(publicKey: List<Byte>, privateKey: List<Byte>): DtcAuthResult {
        // The hash is SHA-1 over the public key followed by the private key, so swapping their
        // order changes the 20-byte hash.
        val hash = MessageDigest.getInstance("SHA1").digest((publicKey + privateKey).toByteArray()).toList()
        val writeResult = repository.writeToCharacteristic(AuthHashCharacteristic, hash)
        return when (writeResult) {
            WriteSuccess -> AuthSucceeded
            is WriteFailure -> {
                Log.println(Log.ERROR, "CM_SDK", "Failed to write auth hash")
                // The failure goes to logcat and also through logMessage, which only forwards it
                // when loggingEnabled is true.
                BleUtils.logMessage(Log.ERROR, "Failed to write auth hash")
                AuthFailed
            }
        }
    }
}
