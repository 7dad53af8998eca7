package app.di2

import com.valberex.app.App

// Both variants keep the same app reference
class AppContextHolder(
    @JvmField val app: App,
    @Suppress("UNUSED_PARAMETER") variant: Int,
)
