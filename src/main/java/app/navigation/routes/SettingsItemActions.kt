package app.navigation.routes

import androidx.lifecycle.viewModelScope
import app.support.GarvoTia
import app.support.SupportItemFive
import app.support.SupportItemFour
import app.support.SupportItemOne
import app.support.SupportItemSix
import app.support.SupportItemThree
import app.support.SupportItemTwo
import kotlinx.coroutines.launch

/**
 * The settings menu's action entry, which its rows hand their item to (ScreenLambda kind 10's
 * ReferenceAdapter) as ItemClicked: the item becomes its menu entry, an effect SnackbarEffectCollector
 * hands to NavActionHandler kind 11. GarvoTia is the theft report's; which of SupportItemOne to Six
 * opens which entry no file shows: a reading, in the list's order (the theft report after the vehicle).
 */
fun SettingsViewModel.onAction(action: SettingsAction) {
    val navAction = when ((action as? ItemClicked)?.button) {
        SupportItemOne -> SettingsNavAction.Account
        SupportItemTwo -> SettingsNavAction.VehicleSettings
        is GarvoTia -> SettingsNavAction.GarvoTia
        SupportItemThree -> SettingsNavAction.General
        SupportItemFour -> SettingsNavAction.Notifications
        SupportItemFive -> SettingsNavAction.Faq
        SupportItemSix -> SettingsNavAction.About
        else -> return
    }
    open(navAction)
}

/** Opens a menu entry that no list item stands for (the firmware update, the subscription, the ad). */
fun SettingsViewModel.open(navAction: SettingsNavAction) {
    viewModelScope.launch { events.emit(navAction) }
}

/** The settings menu's support-mail entry, which no list item stands for. */
data object SupportMail

/** Mails support: the support email the settings' SupportReportBuilder builds, as StartMailApp (the mail app, SnackbarEffectCollector). */
fun SettingsViewModel.mailSupport() {
    viewModelScope.launch { events.emit(StartMailApp(settingsStore.buildSupportEmail())) }
}
