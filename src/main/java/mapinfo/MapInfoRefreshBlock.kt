package mapinfo

import kotlinx.coroutines.CoroutineScope
import map.MapInfoViewModel
import map.MapStateResetter

/** MapInfoRefresh's work in the view model's scope: tells the screen to finish what it shows. */
internal class MapInfoRefreshBlock(private val viewModel: MapInfoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // map.MapStateResetter sends it: the channel is rendezvous, so this waits for the screen.
        MapStateResetter(viewModel)()
    }
}
