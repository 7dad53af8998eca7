package usecase

import app.units.ObservePropertyUseCase
import prefs.SettingsReader

/**
 * The vehicle properties' state, read through the property use case with the user's settings.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class PropertyStateUseCase(
    @JvmField val observePropertyUseCase: ObservePropertyUseCase,
    @JvmField val settingsReader: SettingsReader,
)
