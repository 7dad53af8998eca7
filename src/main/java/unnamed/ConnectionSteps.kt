package unnamed

// The connection steps that app.tasks.TaggedHolder runs (tag 10 the teardown, 16 the BLE config
// check, 19 the authentication) and BleDeviceInitializer tests the results of, and the classes
// they reach under the names those steps give them.

/** What the authentication step came to. */
sealed interface AuthResult

data object AuthSuccess : AuthResult

/** The private key could not be parsed, or the module refused the hash. */
data object AuthRejected : AuthResult

/** No private key is cached, or the module could not be asked. */
data object AuthUnavailable : AuthResult

typealias AuthUnknown = AuthUnavailable

/** What the BLE config check came to. */
sealed interface ConfigCheckResult

data object ConfigReady : ConfigCheckResult

/** No connection data or module info to build the config key from. */
data object ConfigInfoMissing : ConfigCheckResult

/** The download failed (offline twice, or another error). */
data object ConfigRefreshFailed : ConfigCheckResult

/** The backend refused the download (403). */
data object ConfigNotAvailable : ConfigCheckResult

// The config check's results under the names BleDeviceInitializer gives them.
typealias NetworkFailure = ConfigRefreshFailed
typealias InvalidApiKey = ConfigNotAvailable
typealias UnknownConfig = ConfigInfoMissing

// The config download's results under the names the config check gives them.
typealias FetchRetryable = FetchOffline
typealias FetchUnsupported = FetchUnauthorized

/** The key a config is fetched and kept under, and the kept row. */
typealias BleConfigKey = ConfigRequest
typealias CachedBleConfig = ConfigEntity

// The teardown's parts, as CmSdkComponents builds them (DeviceRepository, createStore(), the
// session pair and the state pair).
typealias ModuleConnector = ConnectionCacheClearer
typealias ConnectionSession = FlagHolder
typealias SessionCache = GattConnection
typealias ModuleStateHolder = StateHolder
typealias ConnectionStateEmitter = FirmwareUpdateRepository
typealias ModuleInfoRepository = FirmwareInfoRepository

/** A disconnected module has no update running: the update state goes back to idle. */
typealias Disconnected = UpdateIdle

// The authentication's reads: the status (AuthStepRunner) and the challenge (the public key).
typealias AuthStatusError = AuthCheckFailed
typealias ChallengeResult = ValueResult
typealias ChallengeFailed = NoPublicKey
typealias ChallengeReceived = ValueSuccess

typealias SdkLogBuffer = SdkLogger

/** The authentication's logging and key parsing. */
object SdkUtils {
    fun logInfo(message: String) = unnamed.logInfo(message)

    fun logError(message: String) = unnamed.logError(message)

    /** The cached private key is hex; null when it is not. */
    fun parsePrivateKey(privateKey: String): List<Byte>? = privateKey.hexToBytes()
}
