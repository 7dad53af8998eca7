/*
 * Passes each recording work-info value to the service's floating action button update, suspending
 * while collecting.
 */
package app.connection.state

import com.valberex.core.app.presentation.BluetoothConnectionService

class RecordingObserver(private val service: BluetoothConnectionService) {

	suspend fun observeRecording() {
		service.observeIsRecordingUseCase.createWorkInfoFlow().collect {
			service.updateFloatingActionButton(it)
		}
	}
}
