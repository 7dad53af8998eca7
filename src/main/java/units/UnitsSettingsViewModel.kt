package units

import androidx.lifecycle.ViewModel

/** The units settings screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class UnitsSettingsViewModel(
    @JvmField val unitsTask: Any?,
    @JvmField val unitsPreferences: Any?,
) : ViewModel()
