// Stands in, under its shrunk name, for the base of the app's in-memory repositories (TripAdapter,
// NavigationSoundDataSource): a value held in memory only, which a session reset puts back to
// initialValue (UserSessionSyncer: state.update { initialValue }), as e8.LocationRepository and
// OngoingPairingSerialRepository do for theirs. Built through the default-values constructor
// (marker null), so it starts empty.
package F2

import kotlinx.coroutines.flow.MutableStateFlow

open class h_2(@Suppress("UNUSED_PARAMETER") marker: K4.A_2?) {
    val initialValue: Any? = null
    val state = MutableStateFlow(initialValue)
}
