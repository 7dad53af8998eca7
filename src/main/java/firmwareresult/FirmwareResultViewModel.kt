package firmwareresult

import androidx.lifecycle.ViewModel

/** The firmware update result screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class FirmwareResultViewModel(
    @JvmField val resultStore: Any?,
    @JvmField val syncAction: Any?,
) : ViewModel()
