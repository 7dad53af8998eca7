package unnamed

import com.valberex.app.App

/**
 * Holds the [App] context.
 */
class AppContextHolder(val context: App) {
    // CmSdkComponents builds it with a variant too (as app.di2.AppContextHolder); both keep the same app.
    constructor(context: App, @Suppress("UNUSED_PARAMETER") variant: Int) : this(context)
}
