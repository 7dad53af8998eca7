package reader

import app.slides.store.PreferencesStore

/**
 * Reads the app's preferences store; [kind] selects which preference, as ViewModelProviders passes it.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class PreferenceReader(
    @JvmField val preferencesStore: PreferencesStore,
    @JvmField val kind: Int,
)
