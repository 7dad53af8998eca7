package tripsync

import androidx.lifecycle.ViewModel

/** The trip sync screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TripSyncViewModel(
    @JvmField val networkStatus: Any?,
    @JvmField val triplet: Any?,
) : ViewModel()
