package tripstats

import androidx.lifecycle.ViewModel

/** The trip statistics' view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TripStatsViewModel(
    @JvmField val stateProvider: Any?,
    @JvmField val settingsRepository: Any?,
) : ViewModel()
