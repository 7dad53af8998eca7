package supportlinks

import androidx.lifecycle.ViewModel

/** The support links screen's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SupportLinksViewModel() : ViewModel()
