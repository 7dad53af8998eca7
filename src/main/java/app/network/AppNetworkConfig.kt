package app.network

/** The backend's web address, as share links use it. */
object AppNetworkConfig {
    /** Guess: no file gives the web host; the API hosts are under ca.backend.example. */
    const val HOST = "https://ca.backend.example/"
}
