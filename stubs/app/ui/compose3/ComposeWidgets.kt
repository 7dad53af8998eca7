// Stands in for kotlin's lazy() under the shrunk class name that Java code calls it by
// (ComposeWidgets.createStrategy(LockMode, lambda)).
package app.ui.compose3

import lazy.LazyValue

object ComposeWidgets {
    /** A value built on first use by initializer, under the given locking. */
    @JvmStatic
    fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        LazyValue(lazy(mode, initializer))
}
