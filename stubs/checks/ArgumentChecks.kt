// Stands in for AndroidX's argument check (androidx.core.util.Preconditions.checkArgument) under the
// shrunk name, with the message first as the callers pass it.
package checks

import androidx.core.util.Preconditions

object ArgumentChecks {
    @JvmStatic fun checkArgument(message: String, expression: Boolean) {
        Preconditions.checkArgument(expression, message)
    }
}
