/*
 * Brings a connected BLE peripheral to a usable state by running a chain of steps inside the
 * connection's coroutine scope. initialize starts the chain, and on failure it logs the error and
 * runs a reset. validateAndSubscribe runs the steps in a fixed order. Each step returns a
 * FailureResult as soon as it fails, so a later step runs only when every earlier one succeeded.
 * Some work is launched in the background without being awaited.
 */
package unnamed

import android.util.Log
import app.ble.ConnectionFailure
import app.ble.FailureResult
import app.ble.MissingCharacteristicError
import app.ble.MissingServiceError
import app.ble.OperationResult
import app.ble.OperationSuccess
import app.core.ConnectionHolder
import app.observer.ConfigHolder
import app.observer.ObserverRegistry
import app.tasks.CmSdkTaskHolder
import app.tasks.TaggedHolder
import app.waypoints.WaypointList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Initializes a connected BLE peripheral so that it can be used.
 */
internal class BleDeviceInitializer(
    private val connectUseCase: TaggedHolder,
    private val retryPolicy: NotificationEnabler,
    private val validateUseCase: CmSdkTaskHolder,
    private val subscriptionRepository: ConnectionHolder,
    private val resetUseCase: TaggedHolder,
    private val bleConfigRepository: WaypointList,
    private val initializationRepository: LoadingState,
    private val authUseCase: CmSdkTaskHolder,
    private val discoveryUseCase: TaggedHolder,
    private val firmwareUseCase: ObserverRegistry,
    private val setFirmwareInfoUseCase: FirmwareInfoReader,
    private val sessionUseCase: CmSdkTaskHolder,
    private val connectionScopeRepository: ConnectionScopeRepository,
    private val scopeUseCase: WaypointList,
    private val logger: ConfigHolder
) {

    /**
     * Returns the chain's result unchanged. A missing connection scope counts as a
     * ConnectionFailure, so the reset also runs when there is no scope.
     */
    suspend fun initialize(): OperationResult {
        logInfo("Initializing...")

        // The chain runs as a child of the connection scope and is awaited here. initialize
        // suspends until every step has finished or one has failed.
        val result = connectionScopeRepository.scope?.async {
            validateAndSubscribe()
        }?.await() ?: FailureResult(ConnectionFailure())

        if (result is FailureResult) {
            logError("Initialization failed with error: ${result.error}")
            resetUseCase.execute()
        }

        return result
    }

    @Suppress("FoldInitializerAndIfToElvis")
    private suspend fun validateAndSubscribe(): OperationResult {

        // Validate that all services and characteristics are present
        logInfo("Validating peripheral services and characteristics...")
        // Every required service must be on the GATT, and every listed characteristic must be in
        // it. The first missing one ends validation with an error naming its UUID.
        for ((service, characteristics) in RequiredServices.map) {

            // A null GATT from the connection gives the same result as a missing service.
            val gattService = (logger.connection as GattConnection).getGatt()?.getService(service.uuid)
            if (gattService == null) {
                logWarning("Service ${service.uuid} was not found")
                return FailureResult(MissingServiceError(service.uuid.toString()))
            }

            characteristics.forEach { characteristic ->

                val gattCharacteristic = gattService.getCharacteristic(characteristic.uuid)
                if (gattCharacteristic == null) {
                    logWarning("Characteristic ${characteristic.uuid} was not found")
                    return FailureResult(MissingCharacteristicError(characteristic.uuid.toString()))
                }

            }

        }

        logInfo("Peripheral services and characteristics have been validated")

        // Handle connection authentication
        when (discoveryUseCase.execute()) {
            is AuthRejected -> return FailureResult(ConnectionFailure("Failed to authenticate with the module using the provided private key"))
            is AuthUnknown -> return FailureResult(ConnectionFailure())
            else -> {}
        }

        // Check for updates
        val externalVersions = when (val updateResult = firmwareUseCase.fetchState()) {
            // A failed update check stops the chain. Otherwise its external versions are passed on
            // to be stored as firmware info.
            UpdateFetchFailed -> return FailureResult(ConnectionFailure())
            is UpdateCheckResult -> updateResult.externalVersions
        }

        val set = setFirmwareInfoUseCase(externalVersions)
        if (set is FirmwareInfoError) {
            return FailureResult(ConnectionFailure())
        }

        // Launched without awaiting, so its outcome does not affect the result. If the scope is
        // null, the fetch is skipped.
        bleConfigRepository.getScopeRepository().scope?.launch {
            bleConfigRepository.fetchDtcAndUpdateSettings()
        }

        // Fetch BLE config
        when (connectUseCase.execute()) {
            is NetworkFailure -> return FailureResult(ConnectionFailure("Failed to fetch BLE config due to a network error"))
            is InvalidApiKey -> return FailureResult(ConnectionFailure("The API key provided is invalid"))
            is UnknownConfig -> return FailureResult(ConnectionFailure())
            else -> {}
        }

        if (authUseCase.execute() is AuthorizationFailure) {
            return FailureResult(ConnectionFailure())
        }

        // Validate connection
        if (validateUseCase.execute() is ValidationFailure) {
            return FailureResult(ConnectionFailure())
        }

        // Enable notifications
        if (retryPolicy.enableNotifications() is EnableFailure) {
            return FailureResult(ConnectionFailure())
        }

        // Subscribe to property changes
        Log.println(Log.VERBOSE, "CM_SDK", "Subscribing to properties changes...")
        BleUtils.logMessage(Log.VERBOSE, "Subscribing to properties changes...")

        // Only properties with a range are subscribed. They are grouped by registry ids, so each
        // distinct mask gets one subscribe call. For example, three properties sharing mask A and
        // one with mask B give two launches.
        val properties = subscriptionRepository.getItems().value

        // All properties that have a range
        val propertiesWithRange = properties.filter { it.getRange() != null }

        // Group properties by their registry ids
        val groupedProperties = propertiesWithRange.groupBy { it.getRange()?.registryIds }

        // The success message is only logged when every group has been handled
        run subscribe@{
            for ((mask, groupProperties) in groupedProperties) {

                // A null mask returns from the whole subscribe block. Groups after it are not
                // subscribed, and the success message is not logged.
                if (mask == null) {
                    return@subscribe
                }

                // Subscriptions are launched and not awaited, so the success message can be logged
                // before they complete.
                subscriptionRepository.getConnection().scope?.launch {
                    subscriptionRepository.subscribe(mask, groupProperties)
                }

            }

            Log.println(Log.INFO, "CM_SDK", "Successfully subscribed to properties changes")
            BleUtils.logMessage(Log.INFO, "Successfully subscribed to properties changes")
        }

        (sessionUseCase.secondary as ConnectionScopeRepository).scope?.launch {
            // Session and extraction work also run in the background, and their results never
            // reach the returned value.
            sessionUseCase.execute()
        }

        scopeUseCase.getHolder().scope?.launch {
            scopeUseCase.getExtractResult()
        }

        // Indicate that we have been set up
        initializationRepository.loading.update { true }

        // The loading flag is set to true only on this path, so any early failure leaves it as it
        // was.
        return OperationSuccess
    }
}
