package app.auth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.viewmodel.ReferenceAdapter
import app.navigation.routes.SettingsNavAction
import app.navigation.routes.SettingsState
import app.navigation.routes.SupportMail
import app.support.GarvoTia
import app.support.SupportItemFive
import app.support.SupportItemFour
import app.support.SupportItemOne
import app.support.SupportItemSix
import app.support.SupportItemThree
import app.support.SupportItemTwo

/** The settings menu's body in the compiled form ScreenLambda kind 10 calls it by ([SettingsMenuItems]). */
fun showContent(modifier: Modifier, state: SettingsState, onItemClick: ReferenceAdapter, composer: Composer, changed: Int) =
    invokeComposable(composer) { SettingsMenuItems(modifier, state, onItemClick) }

/**
 * The settings menu's items, one row each, a click handing the item to [onItemClick]: the firmware
 * update, the subscription and its ad (entries no list item stands for), then the first commit's list
 * (EventMapper branch 2), then the support mail (the settings' StartMailApp effect). No file shows the rows themselves nor gives their texts: each row is its
 * entry's name.
 */
@Composable
fun SettingsMenuItems(modifier: Modifier, state: SettingsState, onItemClick: (Any?) -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        (listOf<Any?>(SettingsNavAction.FirmwareUpdate, SettingsNavAction.Subscription, SettingsNavAction.Ad) + state.items + SupportMail).forEach { item ->
            Text(menuLabel(item), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 12.dp))
        }
    }
}

// No resource holds these texts: guesses.
private fun menuLabel(item: Any?): String = when (item) {
    SettingsNavAction.FirmwareUpdate -> "Firmware update"
    SettingsNavAction.Subscription -> "Subscription"
    SettingsNavAction.Ad -> "Subscription offer"
    SupportItemOne -> "Account"
    SupportItemTwo -> "Vehicle"
    is GarvoTia -> "Theft report"
    SupportItemThree -> "General"
    SupportItemFour -> "Notifications"
    SupportItemFive -> "FAQ"
    SupportItemSix -> "About"
    SupportMail -> "Contact support"
    else -> item.toString()
}
