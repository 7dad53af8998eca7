/*
 * Turns a connection-module SDK bundle into flows of module state, available properties and
 * discovered modules, plus a suspend lock command. Properties are joined with the connection
 * state, so subscribers see an empty list while disconnected. Discovery checks permissions and the
 * scanner once per call. It then returns a flow that scans only while collected, and only for the
 * short scan duration. The lock command writes one string property and maps the write result to a
 * lock result.
 */
package app.pairing

import android.util.Log
import app.model.LockState
import app.model.entity.CmProperty
import app.property.PropertyWriteFailure
import app.property.PropertyWritten
import app.property.StringPropertyValue
import app.scan.ScanDuration
import app.vehicle.LockStateChanged
import app.vehicle.LockStateFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CmErrorLog
import unnamed.CmLogger
import unnamed.CmSdkComponents
import unnamed.MissingPermissions
import unnamed.ModuleScanCallback
import unnamed.ScanModule
import unnamed.ScanResultCollector

class CmController(
    private val cmSdk: CmSdkComponents
) {

    /**
     * The connection module's states, as the SDK reports them (ModuleStateFlowProvider's source).
     * A reading: no file shows more than the connection state the SDK observes.
     */
    fun moduleStates(): Flow<Any?> = cmSdk.cmRepository.observeState()

    /**
     * Observes available properties from the connected CM.
     */
    fun observeAvailableProperties(): Flow<List<CmProperty>> {
        val useCase = cmSdk.observeCmAvailablePropertiesUseCase
        Log.i("CM_SDK", "Subscribing to available properties...")
        CmLogger.log(Log.INFO, "Subscribing to available properties...")
        // Re-emits whenever either source changes; distinctUntilChanged drops equal consecutive
        // lists, so repeated disconnected states give only one empty list.
        val available = combine(useCase.propertySource.observe(), useCase.connection.state) { properties, connected ->
            if (connected) properties else emptyList()
        }.distinctUntilChanged()
        // Wraps each raw property in CmProperty, then removes duplicates by CmProperty equality.
        return available
            .map { properties -> properties.map { CmProperty(it) } }
            .map { properties -> properties.distinct() }
    }

    /**
     * Initiates the discovery process to find available Connection Modules.
     */
    suspend fun startDiscovery(): Flow<List<BluetoothModule>> {
        val duration = ScanDuration.SHORT
        val discoverModules = cmSdk.cmDiscoverModulesUseCase
        // Checked once per call, not per collection; a missing permission or scanner yields
        // emptyFlow, which completes without emitting.
        val permissionResult = discoverModules.permissionChecker.check()
        val discovered: Flow<List<BluetoothModule>> = if (permissionResult is MissingPermissions) {
            CmErrorLog.log("Failed to initiate discovery: permissions ${permissionResult.missingPermissions} missing")
            emptyFlow()
        } else {
            val scanner = discoverModules.bluetoothAdapter?.bluetoothLeScanner
            if (scanner != null) {
                // Starts empty, so collection emits an empty list before any scan result.
                val scanResults = MutableStateFlow(emptyList<ScanModule>())
                val callback = ModuleScanCallback(ScanResultCollector(scanResults))
                // startScan runs on each collection and stopScan on completion, including
                // cancellation by the timeout below.
                val modules = scanResults
                    .onStart { scanner.startScan(callback) }
                    .onCompletion { scanner.stopScan(callback) }
                    .onEach { discoverModules.onScanResults(it) }
                    .map { discoverModules.toModules(it) }
                // Scans only for the chosen duration.
                channelFlow {
                    // The state flow never completes, so this timeout ends the scan: it cancels
                    // collection, which triggers stopScan, and returns null rather than throwing.
                    withTimeoutOrNull(duration.millis) {
                        modules.collect { send(it) }
                    }
                }
            } else {
                CmErrorLog.log("Failed to initiate discovery: bluetooth disabled")
                emptyFlow()
            }
        }
        // Keeps the first module per serial, so two entries with serial A collapse to the earlier
        // one.
        return discovered.map { modules -> modules.distinctBy { it.serial } }
    }

    /**
     * Toggles the lock state of the vehicle via the Connection Module.
     * Converts a boolean to the string representation expected by the SDK.
     */
    suspend fun setLockState(lockedState: Boolean): Any {
        val lockState = when (lockedState) {
            true -> LockState.Locked
            false -> LockState.Unlocked
        }
        val result = cmSdk.setCmProperty("lock_state", StringPropertyValue(lockState.value))
        // A failure's error message is wrapped in an IllegalStateException.
        return when (result) {
            is PropertyWriteFailure -> LockStateFailure(IllegalStateException(result.error.message))
            is PropertyWritten -> LockStateChanged
        }
    }
}
