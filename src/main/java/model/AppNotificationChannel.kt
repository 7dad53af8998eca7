package model

/** The channels of the notifications that the app's foreground work shows; each one's name is its id. */
enum class AppNotificationChannel {
    TRACKING,
    TRIP_RECORDING,
    FIRMWARE_UPDATE,
}
