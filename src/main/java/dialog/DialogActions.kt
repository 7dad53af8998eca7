package dialog

/** What a confirmation dialog's two buttons do. */
interface DialogActions {
    fun confirm()

    fun cancel()
}
