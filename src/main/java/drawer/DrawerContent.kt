package drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableItemLambda
import app.consent.viewmodel.ReferenceAdapter
import app.vehiclemap.MapState

/**
 * The vehicle map's drawer: its content, shown while the info sheet of [state] is visible;
 * [onEvent] is kept for the content's events.
 */
fun showDrawerContent(
    modifier: Modifier,
    state: MapState,
    content: ComposableItemLambda?,
    onEvent: ReferenceAdapter?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    Box(modifier) {
        if (state.isInfoSheetVisible) content?.invoke(currentComposer, 0)
    }
}
