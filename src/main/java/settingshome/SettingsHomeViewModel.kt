package settingshome

import androidx.lifecycle.ViewModel

/** The settings home screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SettingsHomeViewModel(
    @JvmField val binding: Any?,
    @JvmField val singleDependency: Any?,
) : ViewModel()
