package onboarding

import androidx.lifecycle.ViewModel

/** The onboarding screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class OnboardingViewModel(
    @JvmField val dependencySet: Any?,
) : ViewModel()
