package screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import settings.Source

/**
 * A screen's state that survives recreation (ComposeUtils.rememberScreenState): the source it was
 * opened from, saved and restored through [SAVER].
 */
class ScreenState(initialSource: Source) {
    var source: Source by mutableStateOf(initialSource)

    companion object {
        @JvmField
        val SAVER: Saver<ScreenState, Source> = Saver(save = { it.source }, restore = { ScreenState(it) })
    }
}
