package vehicle.settings.slider

/** An event of the slider setting screen. */
internal sealed interface SettingsEvent

/** The slider moved to value; nothing is saved yet. */
internal data class SetRangeEvent(val value: Double) : SettingsEvent

/** The slider was released: save the pending value. */
internal data object ResetSettingsEvent : SettingsEvent
