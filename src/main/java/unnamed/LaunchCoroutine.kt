/*
 * With kind 0, runs the coordinator's firmware update and returns its result; with any other kind,
 * handles the coordinator's update events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LaunchCoroutine(
    private val coordinator: FirmwareUpdateCoordinator,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when(kind){
            0 -> {
                return coordinator.runFirmwareUpdate()
            }
            else -> {
                val coroutine = coordinator.eighth;
                coroutine as UpdateEventSource;
                // collectLatest suspends until the event flow completes and cancels an unfinished
                // handler when a newer event arrives.
                coroutine.events.collectLatest(UpdateEventHandler(2, null, 1))
                return Unit
            }
        }

    }
}
