package di

import app.di2.AppComponent
import app.di2.AppContextHolder
import com.valberex.app.App

/**
 * Hilt's supplier of the application's singleton component: get() builds the component that
 * ApplicationComponentManager keeps for the life of the app. [variant] is handed to the module
 * holder unchanged.
 */
class ComponentSupplier(
    @JvmField val app: App,
    @JvmField val variant: Int,
) : dagger.hilt.android.internal.managers.ComponentSupplier {
    override fun get(): Any = AppComponent(AppContextHolder(app, variant))
}
