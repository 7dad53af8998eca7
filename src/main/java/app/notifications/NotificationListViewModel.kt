package app.notifications

/** The notification list's view model (app.focus.ComposeLambda kind 9's) under the name the view model graph builds (f6.h). */
typealias NotificationListViewModel = notificationpaging.NotificationPagingViewModel
