package theftuser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The theft report user screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TheftUserViewModel(
    @JvmField val theftReportRepository: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel()
