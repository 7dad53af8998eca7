package app.navigation.routes

import androidx.lifecycle.viewModelScope
import app.support.GarvoTia
import kotlinx.coroutines.launch

/**
 * The settings menu's action entry, which its rows hand their item to (ScreenLambda kind 10's
 * ReferenceAdapter) as ItemClicked: the item becomes the menu entry its name matches, an effect
 * SnackbarEffectCollector hands to NavActionHandler kind 11. Only GarvoTia's name matches an entry;
 * SupportItemOne to SupportItemSix match none, and no file shows where they lead, so they emit nothing.
 */
fun SettingsViewModel.onAction(action: SettingsAction) {
    val navAction = when ((action as? ItemClicked)?.button) {
        is GarvoTia -> SettingsNavAction.GarvoTia
        else -> return
    }
    viewModelScope.launch { events.emit(navAction) }
}
