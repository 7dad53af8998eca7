@file:Suppress("UNCHECKED_CAST")

package app.tasks

import app.firmware.AvailableFirmware
import app.model.BatteryVersionKey
import app.model.ControllerVersionKey
import app.model.ModelKey
import app.model.SerialNumberKey
import app.settings2.ModuleVersionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nodes.NotConnectedNode
import unnamed.CmSdkComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import properties.GattPropertyValue
import properties.WriteError
import properties.WriteFailure
import properties.WriteResult
import properties.WriteSuccess
import unnamed.ActionSucceeded
import unnamed.DataSource
import unnamed.FirmwareApi
import unnamed.FirmwareCoroutine
import unnamed.PendingPropertyUseCase
import unnamed.RegistryLookup
import unnamed.SettingDescriptor
import unnamed.WritableProperty
import unnamed.WriteCalculation

/**
 * One class of the vehicle SDK serving several roles; [kind] selects the role and [primary] /
 * [secondary] / [third] hold the role's collaborators. A method of another role fails its casts.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val third: Any?,
) {

    /**
     * The firmware file fetcher: the firmware API and the update-progress handler (an
     * app.handlers.DispatchHandler, which waits on the start group, so it is kept untyped).
     */
    constructor(api: FirmwareApi, progressHandler: Any?) : this(0, api, progressHandler, null)

    /** The property info use case: the SDK's connection handler and the property infos. */
    constructor(handler: Any?, propertySource: RegistryLookup) : this(1, propertySource, handler, null)

    /**
     * The numeric property writer: codec is unnamed.BluetoothHelper (it waits on the start group;
     * [toBytes] follows its write rule), the property infos and the pending property writer.
     */
    internal constructor(codec: Any?, propertySource: RegistryLookup, writer: PendingPropertyUseCase)
        : this(2, propertySource, writer, codec)

    /**
     * A pair of collaborators as the view model graph builds it (common.DependencyPair): the trip
     * DAO and user API, the user DAO and session repository, or the property use case and the SDK.
     */
    constructor(first: Any?, second: Any?) : this(3, first, second, null)

    /** The pair form's collaborators under the names common.DependencyPair gives them. */
    val first: Any? get() = primary
    val second: Any? get() = secondary

    /** The firmware file at url, streamed. */
    suspend fun fetchFirmwareFile(url: String): ResponseBody = (primary as FirmwareApi).fetchKey(url)

    /**
     * Fetches the firmware at url into a local zip file (the SDK's save step, unnamed.FirmwareCoroutine
     * label 0), the package the DFU upload takes, and returns its path; null when the fetch or the
     * write fails.
     */
    suspend fun fetchAndUploadFirmware(url: String): String? = try {
        val body = fetchFirmwareFile(url)
        withContext(Dispatchers.IO) {
            FirmwareCoroutine(0, body.use { it.bytes() }).invokeSuspend() as String
        }
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /**
     * Writes a numeric value to the property named identifier. The checks run in this order, so a
     * call returns the code of the first that fails: 3 (unknown), 5 (not numeric), 4 (not writable),
     * 2 (out of range), then 7 for a failed write.
     */
    suspend fun setProperty(identifier: String, value: GattPropertyValue): WriteResult {
        val property = (primary as RegistryLookup).findByIdentifier(identifier)
            ?: return WriteFailure(WriteError(3))
        val writeInfo = when (property) {
            is DataSource -> property.writeInfo
            is SettingDescriptor -> property.writeInfo
            else -> return WriteFailure(WriteError(5))
        } ?: return WriteFailure(WriteError(4))
        if (value.value !in writeInfo.valueRange) {
            return WriteFailure(WriteError("Value ${value.value} is out of range ${writeInfo.valueRange}", 2))
        }
        val data = toBytes(writeInfo.calculation, value.value)
        val result = (secondary as PendingPropertyUseCase).storePendingProperty(WritableProperty(identifier, writeInfo, data))
        return if (result == ActionSucceeded) WriteSuccess else WriteFailure(WriteError(7))
    }

    /** The value in the calculation's raw units, as little-endian bytes (BluetoothHelper's toByteArray). */
    private fun toBytes(calculation: WriteCalculation, writeValue: Double): List<Byte> {
        val raw = kotlin.math.round((writeValue - calculation.offset) / calculation.multiplier)
        return List(calculation.byteOperation.byteCount) { index ->
            val shifted = if (calculation.isSigned) raw.toLong() shr (index * 8) else (raw.toULong() shr (index * 8)).toLong()
            shifted.toByte()
        }
    }

    /**
     * The vehicle module's version info, read from the vehicle SDK, which is [secondary] (the
     * support report's pair and the home screen's version source): model, serial number,
     * controller and battery versions from the SDK's properties, the STM and nRF versions and the
     * firmware type from its firmware info (null while no firmware info is available). Emits once
     * each source has given a value, then on every change.
     */
    fun createUiState(): Flow<ModuleVersionInfo> {
        val cmSdk = secondary as CmSdkComponents
        return combine(
            cmSdk.observeCmProperty(ModelKey.getLabel()),
            cmSdk.observeCmProperty(SerialNumberKey.getLabel()),
            cmSdk.observeCmProperty(ControllerVersionKey.getLabel()),
            cmSdk.observeCmProperty(BatteryVersionKey.getLabel()),
            cmSdk.observeCmFirmwareInfo(),
        ) { model, serial, controller, battery, firmwareInfo ->
            val firmware = firmwareInfo as? AvailableFirmware
            ModuleVersionInfo(
                textOf(model), textOf(serial), textOf(controller), textOf(battery),
                firmware?.nrfFirmwareVersion, firmware?.stmFirmwareVersion, firmware?.firmwareType,
            )
        }
    }

    /** A property's state as text; null when it has none (no state, or the vehicle is not connected). */
    private fun textOf(state: Any?): String? =
        if (state == null || state === NotConnectedNode) null else state.toString()
}
