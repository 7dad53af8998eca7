package unnamed

import android.content.Context

/**
 * Holds an Android [Context].
 */
class ContextHolder(
    val context: Context,
)
