package app.tasks

import kotlinx.coroutines.flow.MutableStateFlow
import switching.SwitchState

/**
 * The switch's state flow, which EventHandler (kind 15) sets. A reading: no file shows more, so the
 * switch role keeps its state flow in [SwitchTask.primary], made (off) on first use.
 */
@Suppress("UNCHECKED_CAST")
val SwitchTask.state: MutableStateFlow<SwitchState>
    get() = synchronized(this) {
        (primary as? MutableStateFlow<SwitchState>)
            ?: MutableStateFlow(SwitchState(isOn = false)).also { primary = it }
    }
