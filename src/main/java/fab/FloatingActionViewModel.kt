package fab

import androidx.lifecycle.ViewModel

/** The view model of the floating action button; the factory builds it with no dependencies and no screen reads a member of it. */
class FloatingActionViewModel : ViewModel()
