package update

import androidx.lifecycle.ViewModel

/** The update screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class UpdateViewModel(
    @JvmField val dependencyQuad: Any?,
    @JvmField val apiCall: Any?,
    @JvmField val singleDependency: Any?,
) : ViewModel()
