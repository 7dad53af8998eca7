package app.navigation2

import android.content.ComponentCallbacks
import android.content.res.Configuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Follows the app's language: when it changes, the announcement held for the screen was made in
 * the old language and is dropped (a reading: no file shows more; the view model holds no
 * language source of its own, so the app context's configuration is read). Repeated values are
 * dropped, as in LanguageObserver.
 */
class LanguageObserverHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        val context = outerViewModel.observeTripManeuverUseCase.context
        callbackFlow {
            trySend(context.resources.configuration.locales[0].language)
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    trySend(newConfig.locales[0].language)
                }

                @Deprecated("Deprecated in Java")
                override fun onLowMemory() = Unit
            }
            context.registerComponentCallbacks(callbacks)
            awaitClose { context.unregisterComponentCallbacks(callbacks) }
        }
            .distinctUntilChanged()
            // The first value is the language at start; only later changes clear the announcement.
            .drop(1)
            .collect { outerViewModel.announcement.value = null }
    }
}
