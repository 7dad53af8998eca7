package theftresult

import androidx.lifecycle.ViewModel

/** The theft report result screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class GarvoTiaResultViewModel(
    @JvmField val stateProvider: Any?,
) : ViewModel()
