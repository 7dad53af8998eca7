package app.model

/**
 * The notification channels the start screen registers, each backed by one of the app's channel
 * descriptions. Guess: no file says which channel each name stands for.
 */
enum class NotificationChannelType(val channel: NotificationChannel) {
    ALERTS(NotificationChannel2.THEFT),
    GENERAL(NotificationChannel2.ANNOUNCEMENT),
    RIDES(NotificationChannel2.NAVIGATION),
    UPDATES(NotificationChannel2.SERVICE),
}
