package app.diagnostics

/**
 * The resume check a suspend transform makes before its body runs: a transform resumed normally
 * has nothing to report, so this returns at once.
 */
object Diagnostics {
    @JvmStatic
    fun check() {
    }
}
