/*
 * Sends ResultEffect through the view model's event channel.
 */
package app.navigation.coroutines

suspend fun EmitResultLambda(holder: VehicleSettingsViewModel) {
    holder.events.send(ResultEffect)
}
