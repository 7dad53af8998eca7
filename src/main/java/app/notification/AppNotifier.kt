package app.notification

/** The services' and the trip worker's notification builder (AppComponent.createAppNotifier), under the name the component gives it. */
typealias AppNotifier = notification.CreateSystemNotificationUseCase
