/*
 * Renders a screen body for one of three state types picked by kind, applying the scaffold's inner
 * padding to the drawn content; notification details show only a spacer while initial loading is
 * visible.
 */
package app.notification3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.firmware3.FirmwareState
import faq.SettingsFaqDetailState

class ContentLambda(val state: MutableState<Any>, val kind: Int) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // kind 0 casts the state to NotificationDetailState, 1 to SettingsFaqDetailState, and any
        // other value to FirmwareState; a state of the wrong type throws ClassCastException.
        when (kind) {
            0 -> when {
                (state.value as NotificationDetailState).isInitialLoadingVisible -> FullWidthSpacer()
                else -> showItemDetails(
                    state = state.value as NotificationDetailState,
                    modifier = Modifier.padding(innerPadding)
                )
            }


            1 -> showFaqDetail(
                modifier = Modifier.padding(innerPadding),
                state = state.value as SettingsFaqDetailState
            )

            else -> composeCategoryList(state = state.value as FirmwareState, modifier = Modifier.padding(innerPadding))
        }
    }
}
