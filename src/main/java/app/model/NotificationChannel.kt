package app.model

/** A notification channel as the notification settings list it: its id, importance and texts. */
interface NotificationChannel {
    /** The channel's id. */
    fun getTitle(): String

    /** The channel's importance (NotificationManager.IMPORTANCE_*). */
    fun getPriority(): Int

    /** The string resource of the channel's title. */
    fun getOrder(): Int

    /** The string resource of the channel's summary. */
    fun getName(): Int
}

/** A tag type with no members, told apart by class or identity, as [Marker]. */
interface PrimaryMarker

/** A second tag type with no members, as [PrimaryMarker]. */
interface SecondaryMarker

/** NotificationChannel2's name for the vehicle's gear options (Lookups.gear). */
typealias Importance = Gear

/** NotificationChannel2's name for the vehicle's wheel sizes (Lookups.wheelSizeType). */
typealias Category = WheelSizeType
