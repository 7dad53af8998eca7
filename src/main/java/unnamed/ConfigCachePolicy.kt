package unnamed

/** How long a cached BLE config row is kept before the config check prunes it. */
object ConfigCachePolicy {
    // A guess: nothing in the code gives this age; 30 days, in milliseconds (ConfigCleanupCall
    // deletes rows refreshed longer ago than this).
    const val maxAge: Long = 30L * 24 * 60 * 60 * 1000
}
