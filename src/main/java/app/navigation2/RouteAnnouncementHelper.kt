package app.navigation2

import kotlinx.coroutines.flow.first

/**
 * AnnounceRoute's work: while the stored sound setting is on, hands the route the screen shows
 * (its current mode) to the announcement the screen voices; with sound off nothing is announced
 * (a reading: no file shows more).
 */
class RouteAnnouncementHelper(private val outerViewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        if (!outerViewModel.soundEnabledUseCase().first()) return
        outerViewModel.announcement.value = outerViewModel.state.value.action
    }
}
