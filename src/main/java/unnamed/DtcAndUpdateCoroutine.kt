/*
 * Builds suspend blocks with a CoroutineScope receiver for the caller to launch: starting DTC,
 * reading and validating one DTC batch, checking for firmware updates, saving property records and
 * forwarding a flow into a channel. The blocks share no state with each other. Each one reads only
 * from the object passed to it. Cached firmware info gates both DTC start and the update check,
 * and a null value stops either of them early.
 */
package unnamed

import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto
import device.DtcController
import device.FirmwareUpdateChecker
import dtc.DtcBatchReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import sync.PropertySynchronizer
import java.util.concurrent.CancellationException

/**
 * Returns a block instead of running it. The START command is sent only after the clock use case
 * reports ClockSetSuccess, and it goes out on the block's own scope.
 */
internal fun initiateDtc(controller: DtcController): suspend CoroutineScope.() -> Unit = {
    val firmwareInfo = controller.firmwareInfoRepository.firmwareInfo.value

    if (firmwareInfo == null || !firmwareInfo.isDataToCloudEnabled) {
        logInfo("DTC not supported for this device")
    } else {
        logInfo("Initiating DTC...")
        val dtcResult = controller.setDtcClockUseCase.setDtcClock()

        when (dtcResult) {
            is FailureMessage -> logDtcFailure(dtcResult.message)
            ClockSetSuccess -> controller.sendCommand(this, DtcCommand.START)
        }
    }
}

/**
 * The bytes are read only after control info has arrived. The result, typed as Any, is
 * DtcBatchFailure, DtcBatchEmpty or DtcBatchReceived.
 */
internal fun readDtcBatch(reader: DtcBatchReader): suspend CoroutineScope.() -> Any = read@{
    val controlInfo = when (val controlInfoResult = reader.controlInfoReader.readControlInfo()) {
        ControlInfoUnavailable -> return@read DtcBatchFailure("Failed to receive DTC control info")
        is ControlInfoReceived -> controlInfoResult.controlInfo
    }
    val bytes = reader.connection.readDtcBytes()

    // The length check runs before the empty check, so an empty read passes only when byteCount is
    // 0. For example, byteCount 16 with 12 bytes read fails and carries a hex dump, while
    // byteCount 0 with 0 bytes gives DtcBatchEmpty.
    if (bytes.size != controlInfo.byteCount) {
        DtcBatchFailure(
            "DTC byte count does not match. Expected: ${controlInfo.byteCount}, actual: ${bytes.size}, data: ${bytes.bytesToHex()}"
        )
    } else if (bytes.isEmpty()) {
        logInfo("Successfully received DTC batch: empty")
        DtcBatchEmpty
    } else {
        logInfo("Successfully received DTC batch")
        DtcBatchReceived(bytes, controlInfo.isMoreDataAvailable)
    }
}

internal fun checkForFirmwareUpdates(checker: FirmwareUpdateChecker): suspend CoroutineScope.() -> Unit = check@{
    logInfo("Checking for firmware updates...")
    checker.publishState(UpdateCheckInProgress)

    // Both the module serial and the firmware info must be cached. If either is missing,
    // UpdateCheckFailed is set and the block ends without a network call.
    val moduleId = checker.moduleRepository.connectionData.value?.serial
    if (moduleId == null) {
        logError("Failed to check for firmware updates: module is not cached")
        checker.stateHolder.update(UpdateCheckFailed)
        return@check
    }

    val firmwareInfo = checker.firmwareInfoRepository.firmwareInfo.value
    if (firmwareInfo == null) {
        logError("Failed to check for firmware updates: firmware info not available")
        checker.stateHolder.update(UpdateCheckFailed)
        return@check
    }

    // Falls back to the app's default string resource when no language is selected
    val language = checker.languageRepository.getSelectedLanguage()?.code
        ?: checker.app.getString(2131886219)
    val externalVersions = firmwareInfo.externalVersions
    val request = FirmwareUpdateRequestDto(
        firmwareInfo.firmwareType,
        firmwareInfo.nrfBootloaderVersion,
        firmwareInfo.stmVersion,
        firmwareInfo.nrfVersion,
        externalVersions.version1,
        externalVersions.version2,
        firmwareInfo.nrfBootloaderVersion,
        language
    )

    try {
        val response = checker.api.requestUpdate(moduleId, request)
        checker.publishState(toUpdateCheckResult(response))
        logInfo("Successfully checked for firmware updates: " + formatUpdateState(toUpdateCheckResult(response)))
    } catch (e: CancellationException) {
        // Cancellation ends the check without publishing a result
    } catch (e: Exception) {
        checker.publishState(UpdateCheckFailed)
        logWarning("Failed to check for firmware updates: $e")
    }
}

internal fun saveProperty(store: PropertyStore, property: PropertyRecord): suspend CoroutineScope.() -> Unit = {
    val entity = property.toEntity()
    store.database.insert(entity)
}

internal fun saveProperties(
    synchronizer: PropertySynchronizer,
    properties: List<PropertyRecord>
): suspend CoroutineScope.() -> Unit = {
    val database = synchronizer.database
    val entities = properties.map { it.toEntity() }
    database.insertAll(entities)
}

/**
 * Collects until the flow completes. Each send suspends while the channel has no room, so a slow
 * receiver slows collection.
 */
internal fun <T> forwardFlow(flow: Flow<T>, channel: SendChannel<T>): suspend CoroutineScope.() -> Unit = {
    flow.collect { channel.send(it) }
}
