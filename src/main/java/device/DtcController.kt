package device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CharacteristicWriter
import unnamed.DtcCommand
import unnamed.DtcSetupController
import unnamed.FirmwareInfoRepository

/**
 * What the SDK's DTC start (unnamed.initiateDtc) runs on: the firmware info that says whether the
 * module sends data to the cloud, the use case that sets the DTC module's clock, and the writer
 * that sends DTC commands.
 */
class DtcController(
    val firmwareInfoRepository: FirmwareInfoRepository,
    val setDtcClockUseCase: DtcSetupController,
    private val commandWriter: CharacteristicWriter,
) {
    /** Sends [command] to the module in [scope], without waiting for it (CharacteristicWriter.sendDtcCommand). */
    fun sendCommand(scope: CoroutineScope, command: DtcCommand) {
        scope.launch { commandWriter.sendDtcCommand(command) }
    }
}
