package unnamed

import com.valberex.app.App

/**
 * Holds the [App] context.
 */
class AppContextHolder(val context: App)
