package vehicleproperty

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The vehicle property setting screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class VehiclePropertyViewModel(
    @JvmField val propertyRepository: Any?,
    @JvmField val propertyUpdater: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel()
