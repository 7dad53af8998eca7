package app.dashboard2

import app.settings2.ValueSetting
import app.settings2.WheelSpec

/**
 * Sends the event matching the current setting's type, if a setting is set.
 */
suspend fun DashboardViewModel.connectionState() {
    // Events carry only the setting type's id; with no setting, nothing is sent.
    when (val s = settings) {
        is ValueSetting -> {
            eventChannel.send(ValueEvent(s.type.id()))
        }
        is WheelSpec -> {
            eventChannel.send(WheelEvent(s.type.id()))
        }
        null -> {}
    }
}
