package progress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A progress value, 0 to 1, that the dialog shows. */
class ProgressValue {
    private val mutable = MutableStateFlow(0f)
    val value: StateFlow<Float> = mutable

    fun set(progress: Float) {
        mutable.value = progress
    }
}

/** A dialog showing a [progress] bar. */
class AppProgressDialog {
    @JvmField
    val progress = ProgressValue()
}
