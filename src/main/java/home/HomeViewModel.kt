package home

import androidx.lifecycle.ViewModel

/** The home dashboard's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class HomeViewModel(
    @JvmField val dashboardDependency: Any?,
    @JvmField val dependencyLink: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val dependencyQuad: Any?,
    @JvmField val apiCall: Any?,
    @JvmField val dashboardSource: Any?,
    @JvmField val connectionTask: Any?,
    @JvmField val singleDependency: Any?,
    @JvmField val dashboardUnits: Any?,
    @JvmField val dashboardRepository: Any?,
    @JvmField val tripRecordingStarter: Any?,
    @JvmField val triplet: Any?,
) : ViewModel()
