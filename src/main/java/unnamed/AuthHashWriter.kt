package unnamed

import java.security.MessageDigest

/**
 * The module authentication's hash writer under the name the authentication step (app.tasks.
 * TaggedHolder's tag 19) gives it: AppComponent builds it as the firmware check over the
 * characteristic writer.
 */
typealias AuthHashWriter = FirmwareCheck

/**
 * The security service's authentication characteristic, as a characteristic written to: the
 * service's characteristics are the public key and this one (RequiredServices), and the status read
 * from it tells whether the written hash was accepted.
 */
internal val AuthHashCharacteristic: CharacteristicId by lazy {
    ServiceCharacteristic(Auth.AUTH.uuid.toString(), SecurityUuid.instance)
}

/**
 * Answers the module's challenge (its public key): writes the SHA-1 of the challenge followed by the
 * private key, the hash DtcSetupController.authenticate computes, to the authentication
 * characteristic. ActionFailed (WriteFailed) when the write fails, ActionSucceeded otherwise.
 */
suspend fun AuthHashWriter.write(challenge: List<Any?>, privateKey: List<Byte>): ActionResult {
    val publicKey = challenge.map { it as Byte }
    val hash = MessageDigest.getInstance("SHA1").digest((publicKey + privateKey).toByteArray()).toList()
    return if (writer.writeToCharacteristic(AuthHashCharacteristic, hash) is WriteFailure) ActionFailed else ActionSucceeded
}
