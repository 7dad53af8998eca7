package form

/** One of a form screen's controls (start, pause, resume, stop, previous, next, reset). */
typealias FormAction = () -> Unit

/** How far a form has come: [done] of [total] steps. */
data class FormProgress(val total: Int, val done: Int)

/** The mode a form is in while nothing runs; the control bar is disabled in it. */
class IdleMode private constructor() {
    companion object {
        @JvmField
        val instance = IdleMode()
    }
}

/**
 * A form screen's state, as its content reads it: the header (title, whether it is being edited,
 * its status), the entries of its list (null entries keep their positions), the current entry, the
 * mode (IdleMode while nothing runs), whether it is active, the position and speed the control bar
 * shows, and the progress, when there is one.
 */
data class FormState(
    val title: String,
    val isEditing: Boolean,
    val status: Any?,
    val entries: List<Any?>,
    val current: Any?,
    val mode: Any?,
    val isActive: Boolean,
    val position: Any?,
    val speed: Any?,
    val progress: FormProgress?,
)
