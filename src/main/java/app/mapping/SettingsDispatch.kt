package app.mapping

import app.myaccount.MyAccountState
import app.navigation.coroutines.VehicleSettingsEvent
import app.settings2.Typed
import app.ui.theme.EventDispatcher

/** Hands a settings screen event to the dispatcher's receiver. */
fun EventDispatcher.dispatch(event: VehicleSettingsEvent) {
    invoke(event)
}

/** Builds the event for the clicked item and hands it to the dispatcher's receiver. */
fun EventDispatcher.dispatch(event: (Typed) -> VehicleSettingsEvent, item: Typed) {
    invoke(event(item))
}

/**
 * The value the account card's read-only field shows: the account's email, empty while none is
 * known. A reading: no file shows more.
 */
val MyAccountState.selection: String
    get() = email ?: ""
