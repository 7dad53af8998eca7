package notificationpaging

import androidx.lifecycle.ViewModel

/** The paged notification list's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class NotificationPagingViewModel(
    @JvmField val dependencyLink: Any?,
) : ViewModel()
