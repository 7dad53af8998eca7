package app.settings

import androidx.datastore.preferences.core.Preferences

/** The home-screen key (CaptureSessionHolder's, which TabSelectionEffect writes) under the name ActionCollector reads it by. */
object StartScreenKey {
    val key: Preferences.Key<String> get() = CaptureSessionHolder.getKey()
}
