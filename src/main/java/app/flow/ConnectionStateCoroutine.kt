package app.flow

import app.location.TripRecordingResults
import kotlinx.coroutines.CoroutineScope

class ConnectionStateCoroutine(
    val viewModel: MiniDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.startTripRecordingUseCase.startRecording()
        // An Unknown result sends no event; send may suspend until the channel takes the event.
        when (result) {
            TripRecordingResults.Granted -> viewModel._events.send(ValidationRequired)
            TripRecordingResults.Denied -> viewModel._events.send(ValidationPassed)
            TripRecordingResults.Unknown -> Unit
        }
    }
}
