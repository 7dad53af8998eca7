/*
 * Sends StateEffect through the view model's event channel.
 */
package app.navigation.coroutines

suspend fun EmitStateLambda(holder: VehicleSettingsViewModel) {
    holder.events.send(StateEffect)
}
