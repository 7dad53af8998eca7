package app.ui.callback

import java.io.IOException

/** Told of each IOException that a sink hides from its writer (the disk cache's journal sink). */
fun interface ErrorCallback {
    fun invoke(e: IOException)
}
