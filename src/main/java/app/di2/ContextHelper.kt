package app.di2

import com.valberex.app.App

/**
 * The application context handed to a view model that starts a service or reads resources with
 * it; [kind] tells the bindings apart (1: the firmware update service starter).
 */
class ContextHelper(
    @JvmField val context: App,
    @JvmField val kind: Int,
)
