package app.network

/** The backend's web address, as share links use it. */
object AppNetworkConfig {
    /** Guess: no file gives the web host; the API hosts are under ca.backend.example. */
    const val HOST = "https://ca.backend.example/"

    /**
     * The user API's base URL, read here alone: the system property backend.url (e.g.
     * http://localhost:PORT/userapi/v1/ for the in-memory backend in stubs/backend), else the
     * first commit's URL.
     */
    val userApi: String get() = System.getProperty("backend.url") ?: "${HOST}userapi/v1/"

    /**
     * The vehicle SDK's firmware API base URL (unnamed.ClientProvider's Retrofit): the system
     * property firmware.url (e.g. http://localhost:PORT/bleapi/v2/ for the in-memory backend in
     * stubs/backend), else the first commit's URL.
     */
    val firmwareApi: String get() = System.getProperty("firmware.url") ?: "https://ble-api.example/bleapi/v2/"
}
