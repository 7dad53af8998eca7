package app.flow

import app.location.StartResult
import kotlinx.coroutines.CoroutineScope

class ConnectionStateCoroutine(
    val viewModel: MiniDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.startTripRecordingUseCase.startRecording()
        // A started recording sends no event; send may suspend until the channel takes the event.
        when (result) {
            StartResult.PermissionMissing -> viewModel._events.send(LocationPermissionRequired)
            StartResult.LocationDisabled -> viewModel._events.send(LocationServicesDisabled)
            StartResult.Started -> Unit
        }
    }
}
