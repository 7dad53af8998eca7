package app.map.layers

import com.mapbox.maps.MapboxStyleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Suspends until the node's style manager is available, then passes it to [block].
internal fun LayerNode.withStyleManager(
	block: (MapboxStyleManager) -> Unit,
): suspend CoroutineScope.() -> Unit = {
	block(styleManagerFlow.filterNotNull().first())
}
