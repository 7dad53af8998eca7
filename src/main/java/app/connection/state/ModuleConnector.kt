/*
 * Starts a connection to the module at the constructor's address through the service's
 * module-connection use case.
 */
package app.connection.state

import com.valberex.core.app.presentation.BluetoothConnectionService
import wb.AppLogger

class ModuleConnector(
	private val service: BluetoothConnectionService,
	private val moduleAddress: String
) {

	suspend fun connectToModule() {
		val connectToModuleUseCase = service.connectToModuleUseCase
		AppLogger.logInfo()
		// The second argument is the same fixed string on every call.
		connectToModuleUseCase.moduleConnection.connectCmUseCase
			.connect(moduleAddress, "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF")
	}
}
