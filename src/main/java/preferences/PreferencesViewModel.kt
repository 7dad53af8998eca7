package preferences

import androidx.lifecycle.ViewModel

/** The preferences screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PreferencesViewModel(
    @JvmField val defaults: Any?,
) : ViewModel()
