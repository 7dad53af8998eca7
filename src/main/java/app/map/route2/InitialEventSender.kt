/*
 * Pushes the DeviceInfo.NavigateToSearch event into the view model's event channel.
 */
package app.map.route2

suspend fun sendInitialEvent(viewModel: RouteSelectViewModel) {
    val event = DeviceInfo.NavigateToSearch
    viewModel.eventChannel.send(event)
}
