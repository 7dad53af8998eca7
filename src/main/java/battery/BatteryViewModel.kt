package battery

import androidx.lifecycle.ViewModel

/** The battery screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class BatteryViewModel(
    @JvmField val dependencyQuad: Any?,
    @JvmField val bluetoothState: Any?,
    @JvmField val binding: Any?,
    @JvmField val lookupAdapter: Any?,
    @JvmField val adapter: Any?,
    @JvmField val propertySyncer: Any?,
    @JvmField val connectionRepository: Any?,
) : ViewModel()
