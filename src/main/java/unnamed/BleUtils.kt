/*
 * Helpers for the BLE layer. They turn scan results into modules and run a short discovery for
 * addresses that are not bonded. They convert firmware, update and property models into telemetry
 * and command types, and forward log lines, events and custom keys to FirebaseCrashlytics. The
 * conversions are extension functions that share no state. The only shared state is
 * loggingEnabled, which the three logging methods read on every call, so nothing is sent while it
 * is false.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.util.Log
import m4.CrashlyticsEvent
import app.firmware.AvailableFirmware
import app.firmware.ExternalVersion
import app.update2.*
import app.update2.ProgressState
import s4.*
import sa.FirebaseCrashlytics
import Sf.Duration.Companion.seconds
import Tf.delay
import java.util.Locale

object BleUtils {
    /**
     * Defaults to false, so logMessage, logEvent and setCustomKeys send nothing until a caller
     * sets it; it is a plain var with no synchronization.
     */
    var loggingEnabled = false

    fun ScanResult.toPeripheral(): ScanModule? {
        // The serial comes from manufacturer-specific data under ID 527. A missing scan record, or
        // no data for that ID, leaves it null, which is logged and yields null instead of a
        // module.
        val serial = this.scanRecord
            ?.getManufacturerSpecificData(527)
            ?.toHex()
            ?.lowercase(Locale.getDefault())
        return if (serial == null) {
            logError("Serial is missing for ScanRecord ${this.scanRecord}")
            null
        } else {
            val hwAddress = this.device.address
            // A result with no address is dropped with an error log, while the device name is
            // passed through as it is.
            if (hwAddress == null) {
                logError("HW address is missing for ScanResult $this")
                return null
            }
            ScanModule(hwAddress, this.device.name, serial)
        }
    }

    suspend fun findBondedDevice(bluetoothAdapter: BluetoothAdapter, address: String) {
        // Discovery runs only when no bonded device has exactly this address string. It is
        // started, left running for one second while the coroutine suspends, then cancelled.
        // Nothing is returned about whether the device was found.
        if (bluetoothAdapter.bondedDevices.none { it.address == address }) {
            bluetoothAdapter.startDiscovery()
            delay(1.seconds)
            bluetoothAdapter.cancelDiscovery()
        }
    }

    fun FirmwareVersionInfo.toTelemetryEvent(): AvailableFirmware {
        // stmVersion may be null and stays null, while the bootloader version is always turned
        // into a string.
        val stmFirmwareVersion = this.stmVersion?.toString()
        val nrfBootloaderVersion = this.nrfBootloaderVersion.toString()
        val external1Version = this.externalVersions.version1?.toInt()?.let { ExternalVersion("external_1", it.toString()) }
        val external2Version = this.externalVersions.version2?.toInt()?.let { ExternalVersion("external_2", it.toString()) }
        // External versions are kept as integer strings under fixed names, and nulls are dropped,
        // so the list holds zero, one or two entries.
        val externalVersions = listOfNotNull(external1Version, external2Version)
        return AvailableFirmware(
            firmwareType = this.firmwareType,
            firmwareVariant = this.firmwareVariant,
            stmFirmwareVersion = stmFirmwareVersion,
            nrfFirmwareVersion = this.nrfVersion,
            nrfBootloaderVersion = nrfBootloaderVersion,
            dataToCloudEnabledOnServer = this.isDataToCloudEnabled,
            externalVersions = externalVersions
        )
    }

    fun UpdateProgress.toPolicy(): UpdatePhase {
        // The mapping is one-to-one, and the when has no else, so a new UpdateProgress case will
        // not compile until a branch is added here.
        return when(this) {
            ProgressStarting -> Starting
            ProgressDownloading -> Downloading
            ProgressVerifying -> Verifying
            ProgressInstalling -> Installing
            ProgressRebooting -> Rebooting
        }
    }

    fun EventMarker.toSortOrder(): UpdateState {
        return when(this) {
            UpdateIdle -> Idle
            UpdateCancelled -> Cancelled
            UpdateFailed -> Failed
            is UpdateAvailable -> Available(this.updateInfo.type.toPolicy())
            is OngoingUpdate -> {
                // Steps before the current one are complete, steps after it have not started
                val steps = listOf(PreparingProgress(100), Initiating(100), UploadProgress(100), UpdatingProgress(100))
                val currentStep = this.currentStep
                val emptySteps = listOf(PreparingProgress(0), Initiating(0), UploadProgress(0), UpdatingProgress(0))
                // takeLastWhile walks from the end and stops at the first step whose value is not
                // above the current one, so only trailing steps are kept, each built with 0. Both
                // this and the takeWhile below assume that value rises in list order.
                val updatedSteps = emptySteps.takeLastWhile { it.value > currentStep.value }

                // Example with ascending values: for a current step UploadProgress(40), the list
                // becomes PreparingProgress(100), Initiating(100), UploadProgress(40),
                // UpdatingProgress(0) before each entry is mapped through toDescriptor.
                Ongoing(
                    this.updateType.toPolicy(),
                    (steps.takeWhile { it.value < currentStep.value } + currentStep + updatedSteps)
                        .map { it.toDescriptor() },
                    currentStep.toDescriptor()
                )
            }
        }
    }

    fun Measurement.toDescriptor(): ProgressState {
        // Each step kind maps to its matching progress state and keeps its progress unchanged.
        return when(this) {
            is PreparingProgress -> PreparingState(this.progress)
            is Initiating -> InitiatingState(this.progress)
            is UploadProgress -> UploadingState(this.progress)
            is UpdatingProgress -> Updating(this.progress)
        }
    }

    fun RangeSource.toCommandModel(): CommandModel {
        // Dispatches on three source families and then on the read/write, read-only or write-only
        // subtype; any other RangeSource falls to the else branch and throws
        // NoWhenBranchMatchedException.
        return when(this) {
            is NumericInfo -> NumericCommand(
                name = this.identifier,
                description = this.variant,
                unit = this.unitIdentifier,
                range = when(this) {
                    is ReadWriteInfo3 -> {
                        val valueRange: ClosedFloatingPointRange<Double> = this.writeInfo.valueRange
                        val totalRange = valueRange.endInclusive - valueRange.start
                        val step = this.writeInfo.step
                        // The span is divided by the step, truncated and reduced by one. For
                        // example, 0.0..10.0 with step 0.5 gives 20 - 1 = 19, and step 3.0 gives 3
                        // - 1 = 2 because 3.33 truncates to 3.
                        val stepCount: Int = (totalRange / step).toInt() - 1
                        // Read/write keeps the read range separate from the write range used for
                        // stepping.
                        LinearRange(
                            readRange = this.readInfo.valueRange,
                            range = valueRange,
                            nrOfSteps = stepCount,
                            step = step,
                            defaultValue = FixedDefault(this.writeInfo.defaultValue)
                        )
                    }
                    is ReadOnlyReadInfo -> SingleValueRange(
                        range = this.readInfo.valueRange
                    )
                    is WriteOnlyInfo -> {
                        val valueRange = this.writeInfo.valueRange
                        val totalRange = valueRange.endInclusive - valueRange.start
                        val step = this.writeInfo.step
                        // Same step count as the read/write case, but no read range is attached.
                        val stepCount: Int = (totalRange / this.writeInfo.step).toInt() - 1
                        SteppedRange(
                            range = valueRange,
                            step = step,
                            nrOfSteps = stepCount,
                            defaultValue = FixedDefault(this.writeInfo.defaultValue)
                        )
                    }
                }
            )

            is FeatureSource -> SimpleCommand(
                name = this.identifier,
                description = this.variant,
                valueType = when(this) {
                    is FeatureReadWrite -> FixedLength(this.writeInfo.bytePositions.count())
                    is ReadOnlyCharacteristic -> NoValueType
                    is FeatureWriteOnly -> OffsetLength(this.writeInfo.bytePositions.count())
                }
            )

            is VehicleSource -> ChoiceCommand(
                name = this.identifier,
                description = this.variant,
                access = when(this) {
                    is StateReadWrite -> ReadWriteAccess (
                        defaultIdentifier = Identifier(this.writeInfo.defaultValue.identifier)
                    )
                    is ReadOnly -> {
                        // Read-only access carries no default, unlike the two writable cases,
                        // which take the default identifier from the write info.
                        ReadOnlyAccess
                    }
                    is WriteOnlyCharacteristic -> WriteOnlyAccess(
                        defaultIdentifier = Identifier(this.writeInfo.defaultValue.identifier)
                    )
                },
                variables = this.states
                    .sortedBy { it.value }
                    .map {
                        // States are sorted by value before mapping, so the choices appear in
                        // ascending value order; sortedBy is stable, so equal values keep their
                        // list order.
                        Identifier(it.identifier)
                    }
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun logMessage(level: Int, message: String) {
        if (loggingEnabled) {
            // An unknown level maps to an empty name, so the line is logged as ": message".
            val logSeverity = when(level) {
                Log.VERBOSE -> "VERBOSE"
                Log.DEBUG -> "DEBUG"
                Log.INFO -> "INFO"
                Log.WARN -> "WARN"
                Log.ERROR -> "ERROR"
                else -> ""
            }

            FirebaseCrashlytics.getInstance().log("$logSeverity: $message")
        }
    }

    fun logEvent(event: CrashlyticsEvent) {
        if (loggingEnabled) {
            FirebaseCrashlytics.getInstance().b(event)
        }
    }

    fun setCustomKeys(vararg customKeyValues: CustomKeyValue) {
        if (loggingEnabled) {
            // Keys are set one at a time in argument order, and a null value is written as an
            // empty string through orEmpty.
            customKeyValues.forEach {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    it.key,
                    it.value?.toString().orEmpty()
                )
            }
        }

    }
}
