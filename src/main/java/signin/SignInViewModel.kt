package signin

import androidx.lifecycle.ViewModel

/** The sign-in options screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SignInViewModel(
    @JvmField val dependencyJoin: Any?,
    @JvmField val homeScreenSettings: Any?,
) : ViewModel()
