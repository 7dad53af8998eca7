/*
 * Sends the event that matches a setting's kind, keyed by its type.
 */
package app.navigation.coroutines

import app.settings2.Typed
import app.settings2.ValueSetting
import app.settings2.WheelSpec

suspend fun DispatchEventLambda(source: Typed, holder: VehicleSettingsViewModel) {
    // WheelSpec is checked first; any other Typed sends nothing.
    when (source) {
        is WheelSpec -> holder.events.send(SliderSetting(source.type.toKey()))
        is ValueSetting -> holder.events.send(RadioSetting(source.type.toKey()))
    }
}
