/*
 * Holds two button lists with a version name and build number that default when omitted.
 */
package app.links

internal data class SettingsAboutState @JvmOverloads constructor(
    val socialButtons: List<Any>,
    val legalButtons: List<Any>,
    val appVersionName: String = "3.9.1",
    val buildNumber: Int = 1559
) {
    /**
     * Runs on every construction, copy() included.
     */
    init {
        Ra.b_2.N()
        Ra.b_2.N()
    }
}
