// Stands in for Firebase Analytics' app instance id service (its measurement internals are not
// served under these names), as the DAO callables' kinds 16 to 18 (app.tasks.BackgroundTask) use
// it: the request (app id, origin), the service holder with its connector, the client that keeps
// one app instance id per app, the stored consent per app, and the warning logger.
package measurement.support

import android.os.Bundle
import android.util.Log
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AppInstanceRequest(@JvmField val appId: String?, @JvmField val origin: String?)

class ResultBundle(@JvmField val bundle: Bundle?)

/** Keeps one app instance id per app, made on first request. */
class AppInstanceClient {
    private val ids = ConcurrentHashMap<String, String>()

    fun fetchAppInstanceId(appId: String): Any = ids.getOrPut(appId) { UUID.randomUUID().toString() }
}

class ServiceConnector {
    @JvmField
    var client: AppInstanceClient? = null

    private val bundles = ConcurrentHashMap<String, Bundle>()

    fun ensureInitialized() {
        if (client == null) {
            client = AppInstanceClient()
        }
    }

    /** The bundle kept for [appId]; an empty one the first time. */
    fun getBundle(appId: String?): Bundle = bundles.getOrPut(appId ?: "") { Bundle() }
}

class ServiceHolder {
    @JvmField
    val connector = ServiceConnector()
}

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

/** The consent types granted. */
class ConsentSettings(private val granted: Set<ConsentType>) {
    fun allows(type: ConsentType): Boolean = type in granted

    companion object {
        /**
         * Consent from a settings code: 100 is the code the app instance request passes, which
         * grants both storages; other codes grant none. The origin is not read.
         */
        @JvmStatic
        fun fromCode(code: Int, origin: String?): ConsentSettings =
            ConsentSettings(if (code == 100) ConsentType.values().toSet() else emptySet())
    }
}

class AppInstance(private val id: String?) {
    fun getId(): String? = id
}

class WarningLog {
    fun warn(message: String) {
        Log.w("AnalyticsCore", message)
    }
}

class AnalyticsLogger {
    @JvmField
    val analyticsWarning = WarningLog()
}

class AnalyticsCore {
    private val sessions = ConcurrentHashMap<String, ConsentSettings>()
    private val instances = ConcurrentHashMap<String, String>()
    private val logger = AnalyticsLogger()

    /** The consent stored for [appId]; both storages until another is set. */
    fun fetchSession(appId: String): ConsentSettings = sessions.getOrPut(appId) { ConsentSettings(ConsentType.values().toSet()) }

    fun setSession(appId: String, consent: ConsentSettings) {
        sessions[appId] = consent
    }

    fun getAppInstance(request: AppInstanceRequest): AppInstance =
        AppInstance(instances.getOrPut(request.appId ?: "") { UUID.randomUUID().toString() })

    fun logger(): AnalyticsLogger = logger

    companion object {
        /** Fails when the connector has no client yet. */
        @JvmStatic
        fun checkClient(client: AppInstanceClient?) {
            checkNotNull(client) { "Analytics client is not initialized" }
        }
    }
}
