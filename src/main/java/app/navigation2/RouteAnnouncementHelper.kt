package app.navigation2

/**
 * AnnounceRoute's work (NavigateAction index 1, the navigation scaffold's onEndNavigation): ends
 * navigation through the view model's navigation use case (SwitchTask kind 6: the display's stop
 * command, the trip session stopped, the routes cleared). A reading: the view model's only two
 * launched actions are taken as that use case's two suspend calls (initNavigation, stopNavigation);
 * no file says which action is which.
 */
class RouteAnnouncementHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        outerViewModel.announcementPlayer.stopNavigation()
    }
}
