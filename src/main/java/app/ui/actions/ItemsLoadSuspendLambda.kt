/*
 * Builds a snapshot flow from a block over the pager state and collects it, passing each value to
 * an EventHandler wrapping the callback.
 */
package app.ui.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.consent.ui.LongCallback
import app.consent.ui.UnitCallback
import app.ride.state.EventHandler

suspend fun loadItems(store: PagerState, config: LongCallback) {
    val f = snapshotFlow(UnitCallback(store, 10))
    f.collect(EventHandler(config, 1))
}
