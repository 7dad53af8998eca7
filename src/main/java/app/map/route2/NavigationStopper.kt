/*
 * With a route selected, makes it the sole navigation route, then emits NavigateToSearch;
 * otherwise does nothing.
 */
package app.map.route2

suspend fun stopNavigation(viewModel: RouteSelectViewModel) {
    val selectedRoute = viewModel.selectedRoute
    if (selectedRoute != null) {
        viewModel.routeRepository.setNavigationRoutes(listOf(selectedRoute.route))
        viewModel.eventChannel.send(DeviceInfo.NavigateToSearch)
    }
}
