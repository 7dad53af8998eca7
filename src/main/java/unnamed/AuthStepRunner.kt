/*
 * Runs one of two BLE reads chosen by kind. Kind 0 reads the public key characteristic, wrapping
 * its data in ValueSuccess or returning NoPublicKey. Any other value reads the auth characteristic
 * and maps the reply to an authentication state.
 */
package unnamed

import android.util.Log

class AuthStepRunner(
    private val transport: ReadCharacteristicUseCase,
    private val kind: Int
) {
    suspend fun run(): Any = when (kind) {
        0 -> when (val publicKeyResult = transport.readCharacteristic(PublicKeyUuid.instance)) {
            is ReadFailure -> NoPublicKey.also {
                Log.println(Log.WARN, "CM_SDK", "Failed to get public key")
                BleUtils.logMessage(Log.WARN, "Failed to get public key")
            }
            is DataSuccess -> ValueSuccess(publicKeyResult.data)
        }
        else -> {
            logInfo("Checking whether connection is authenticated... ")
            // Only the first byte of the reply counts. For example, a reply starting with 1 gives
            // Authenticated, and one starting with 0 gives NotAuthenticated and logs "Not
            // authenticated: 0".
            when (val authResult = transport.readCharacteristic(Auth.AUTH)) {
                is ReadFailure -> AuthCheckFailed.also { logError("Failed to check authentication status") }
                is DataSuccess -> authResult.data[0].let { if (it == 1.toByte()) Authenticated.also { logInfo("Authenticated") } else NotAuthenticated.also { logInfo("Not authenticated: $it") } }
            }
        }
    }
}
