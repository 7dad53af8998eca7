package language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The language settings screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class LanguageViewModel(
    @JvmField val preferences: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel()
