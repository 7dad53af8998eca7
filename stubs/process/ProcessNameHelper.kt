// Stands in for the Firebase sessions library's internal process-name lookup (no served
// package under this name). Reads the name the kernel keeps for this process.
package process

import java.io.File

internal object ProcessNameHelper {
    /** The current process's name from /proc/self/cmdline, or null when it can't be read. */
    fun legacyProcessName(): String? =
        runCatching { File("/proc/self/cmdline").readText().substringBefore('\u0000').trim() }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
}
