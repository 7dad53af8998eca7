package notificationlist

import androidx.lifecycle.ViewModel

/** The notification list's view model, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class NotificationViewModel(
    @JvmField val notificationDependency: Any?,
    @JvmField val triplet: Any?,
) : ViewModel()
