package status

/** What went wrong on the sign-in status screen; each shows its own message. */
enum class StatusError { GENERAL, NO_INTERNET, NO_APPS, TIMED_OUT, DISCONNECTED }

/** The status screen's errors under the names its callers use. */
object StatusErrors {
    @JvmField val general = StatusError.GENERAL
    @JvmField val noInternet = StatusError.NO_INTERNET
    @JvmField val noApps = StatusError.NO_APPS
    @JvmField val timedOut = StatusError.TIMED_OUT
    @JvmField val disconnected = StatusError.DISCONNECTED
}
