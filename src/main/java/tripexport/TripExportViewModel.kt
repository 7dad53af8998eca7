package tripexport

import androidx.lifecycle.ViewModel

/** The trip export's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TripExportViewModel(
    @JvmField val stateProvider: Any?,
    @JvmField val settingsRepository: Any?,
) : ViewModel()
