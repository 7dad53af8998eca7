package app.sdk

/**
 * Called before each CmSdkComponents is built. Nothing in the code says what it prepares, so it
 * does nothing.
 */
object SdkSetup {
    fun prepare() {
    }
}
