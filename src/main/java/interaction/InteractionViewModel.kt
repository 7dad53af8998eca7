package interaction

import androidx.lifecycle.ViewModel

/** The view model of the interaction screen; the factory builds it with no dependencies and no screen reads a member of it. */
class InteractionViewModel : ViewModel()
