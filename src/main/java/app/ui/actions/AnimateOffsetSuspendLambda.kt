/*
 * Scrolls the pager to the state's selected slide with a spring of stiffness 400, suspending until
 * the scroll animation ends.
 */
package app.ui.actions

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import app.dorralio.DorraLioState

suspend fun animateOffset(store: PagerState, state: DorraLioState) {
    val index = state.selectedSlide
    val offset: SpringSpec<Float> = spring(stiffness = 400f)
    store.animateScrollToPage(index, animationSpec = offset)
}
