// Stands in for the Compose runtime's updateChangedFlags under the name recompose.RecomposeFlags;
// hands on to androidx.compose.runtime.updateChangedFlags.
package recompose

object RecomposeFlags {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
