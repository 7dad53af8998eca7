package onboarding

import androidx.compose.runtime.Composable
import info.InfoPageState
import ui.InfoPage

/**
 * The onboarding pager's state: its pages, the page to scroll to (null when none is asked for),
 * and whether the current page is the last one.
 */
data class OnboardingState(
    val pages: List<InfoPageState>,
    val targetPage: Int? = null,
    val isLastPage: Boolean = false,
)

/** Page [page] of the onboarding, shown as an information page. */
@Composable
fun OnboardingPage(state: OnboardingState, page: Int) {
    InfoPage(state.pages[page])
}
