package widgets

import androidx.compose.runtime.Composer
import app.callbacks.FieldAction

/**
 * The map's refresh button (app.map.ui.RefreshButton) under the name FlaggedComposableInvoker's
 * kind 0 calls it by, so its restart re-runs the same composable; [onClick] is the map's callback
 * (B6.a_2) that RefreshButton hands to its restart block.
 */
fun RefreshButton(onClick: FieldAction?, loading: Boolean, composer: Composer?, changed: Int) =
    app.map.ui.RefreshButton(onClick as B6.a_2, loading, composer!!, changed)
