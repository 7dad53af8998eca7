package triplist

import androidx.lifecycle.ViewModel

/** The trip list's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TripListViewModel(
    @JvmField val stateProvider: Any?,
    @JvmField val settingsRepository: Any?,
    @JvmField val settingsObserver: Any?,
) : ViewModel()
