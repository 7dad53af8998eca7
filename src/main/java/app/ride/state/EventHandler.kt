/*
 * Dispatches every value collected from a flow to one of 29 numbered behaviours, or a fallback,
 * picked by kind at construction. Each branch casts target and the value to the types it expects,
 * then applies the value: copying it into a view model's state flow, sending it on a channel,
 * navigating, setting an analytics property or driving a service. A kind paired with the wrong
 * target or value type fails with ClassCastException only when the first value arrives. Kinds 2
 * and 12 delegate to refreshState and collectAndForward.
 */
package app.ride.state

import BleLog
import actions.Action
import actions.SyncAction
import app.notification3.NotificationViewModel
import app.notification2.Notification2
import ambient.AmbientApi34
import ambient.AmbientContextLifecycleDelegate
import android.os.Build
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.dashboard4.DashboardViewModel
import app.dashboard4.state
import app.detail.DetailViewModel
import app.detail.state
import app.dashboard.Dispatcher
import model.AppNotificationChannel
import app.model.RideMode
import app.route.serialization.RouteEvent
import app.model.Vehicle
import app.notification.DeviceInfo
import app.pair2.PairViewModel
import app.recovery.ui.RecoveryScreenViewModel
import app.settings.mode.ModeViewModel
import app.settings.mode.SettingsDisplayState
import app.support.AlwaysOnDisplayMode
import app.support.HomeScreen
import app.theft.report.RecoveryViewModel
import app.units.PropertyDependencies
import app.validation.ValidationSuccess
import bluetooth.BluetoothReconnector
import camera.MapCameraHolder
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.map.presentation.screens.navigation.NavigationService
import com.mapbox.maps.CameraChanged
import com.mapbox.navigation.voice.model.SpeechVolume
import connection.DisconnectedEvent
import events.IndexChanged
import fields.FieldType
import app.settings.ui.SettingsHomeScreenViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import wb.AppLogger
import pairing.PairingStatusViewModel
import progress.AppProgressDialog
import properties.StringProperty
import relay.EventRelay
import session.RecoveryState
import sessions.SessionData
import app.tasks.CmSdkTaskHolder
import app.tasks.SwitchTask
import app.tasks.actionHandler
import app.tasks.state
import app.tasks.syncManager
import switching.SwitchState
import symbols.SymbolState
import app.transfer.TransferOwnershipState
import app.transfer.TransferViewModel
import util.startForegroundCompat
import vin.VinFormState
import vin.VinState

/** Collector whose behaviour is selected by [kind]; each branch works on [target]. */
class EventHandler(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Wraps a channel as kind 13, so every collected value goes to the channel's send.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 13)

    /**
     * Runs once per upstream value; whatever a branch suspends on holds back collection of the
     * next value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value
                // Any other value is ignored, and the copy keeps all state fields not listed
                // below.
                if (result is ValidationSuccess) {
                    val info = result.info
                    (target as ValidationViewModel).state.update {
                        it.copy(
                            id = info.id,
                            name = info.name,
                            description = info.description,
                            expiryDate = info.expiryDate,
                            selectedDate = result.date,
                        )
                    }
                }
            }

            // The value may be any Number; toInt truncates, so 3.9 becomes IndexChanged(3).
            1 -> (target as (IndexChanged) -> Unit).invoke(IndexChanged((value as Number).toInt()))
            // The emitted value is not read; each emission only triggers refreshState.
            2 -> refreshState()
            3 -> (target as DeviceInfo).source.handle(value as Action)
            // Each emitted String is used as a pairing code.
            4 -> (target as PairViewModel).pairWithCode(value as String)
            5 -> {
                // A null vehicle is allowed and turns every field into an empty string.
                val vehicle = value as Vehicle?
                val vinState = target as VinState
                // The merged map keeps entries found only in fieldValues and replaces those whose
                // type is in current.fields; the state is rebuilt from it with an empty second
                // list.
                vinState.state.update { current ->
                    // Fill every field of the form from the vehicle.
                    vinState.fieldValues = vinState.fieldValues + current.fields.mapValues { (type, _) ->
                        when (type) {
                            // This when has no else, so it compiles only while these four cases
                            // cover every FieldType.
                            FieldType.Brand -> vehicle?.brand ?: ""
                            FieldType.Model -> vehicle?.model ?: ""
                            FieldType.Color -> vehicle?.color ?: ""
                            FieldType.FrameNumber -> vehicle?.frameNumber ?: ""
                        }
                    }
                    VinFormState(vinState.fieldValues, emptyList())
                }
            }

            6 -> {
                val mode = value as RideMode?
                if (mode != null) {
                    val p = target as PropertyDependencies
                    p.analytics.setProperty("ride_mode", StringProperty(mode.value.key))
                }
            }

            7 -> {
                // Only false sends DisconnectedEvent; true is ignored.
                if (!(value as Boolean)) {
                    (target as RecoveryScreenViewModel).events.send(DisconnectedEvent)
                }
            }

            8 -> {
                val vehicle = value as Vehicle?
                val viewModel = target as RecoveryViewModel
                // Unlike kind 5, the map is replaced whole with exactly these four entries.
                viewModel.fieldValues = mapOf(
                    FieldType.Brand to (vehicle?.brand ?: ""),
                    FieldType.Model to (vehicle?.model ?: ""),
                    FieldType.Color to (vehicle?.color ?: ""),
                    FieldType.FrameNumber to (vehicle?.frameNumber ?: ""),
                )
                // fieldValues is assigned first so this copy carries the new map into uiState.
                viewModel.uiState.update { it.copy(fieldValues = viewModel.fieldValues) }
            }

            9 -> {
                val route = value as RouteEvent
                AppLogger.logDebug(route.toString())
                val navigationController = target as NavController
                // currentDestination is null before a graph is set, and then nothing is navigated.
                val destination = navigationController.currentDestination
                // Navigate only when the current destination is not already this route.
                if (destination != null && !destination.hasRoute(route::class)) {
                    AppLogger.logDebug(route.toString())
                    // hasRoute compares only the class, so a RouteEvent of the same class with
                    // other arguments as the shown destination is dropped.
                    navigationController.navigate(route)
                }
            }

            10 -> {
                val active = value as Boolean
                val service = target as BluetoothConnectionService
                // true moves the service to the foreground with a notification on the TRACKING
                // channel; false leaves the foreground.
                if (active) {
                    startForegroundCompat(
                        service,
                        300,
                        // The service's notification builder (AppComponent.createAppNotifier), on
                        // the tracking channel.
                        service.bluetoothSettings(
                            channel = AppNotificationChannel.TRACKING,
                            title = service.applicationContext.getString(2131886609),
                        ),
                    )
                } else {
                    service.stopForeground(1)
                }
            }

            11 -> {
                val vehicle = value as Vehicle?
                // TransferViewModel's state is its MutableStateFlow under a read-only type.
                val state = (target as TransferViewModel).state as MutableStateFlow<TransferOwnershipState>
                // A null vehicle gives an empty vehicleName.
                state.update { it.copy(vehicleName = vehicle?.name ?: "") }
            }

            12 -> collectAndForward(value)
            // send suspends while the channel's buffer is full and throws if the channel is
            // closed.
            13 -> (target as SendChannel<Any?>).send(value)
            // trySend never suspends and its result is ignored, so a value is dropped when the
            // channel is full or closed.
            14 -> (target as Channel<Unit>).trySend(value as Unit)
            // Each emission replaces the previous SwitchState outright.
            15 -> (target as SwitchTask).state.value = value as SwitchState
            16 -> (target as PairingStatusViewModel).state.update { it.copy(isSyncing = value as Boolean) }
            17 -> (target as MapCameraHolder).cameraState.value = (value as CameraChanged).cameraState
            18 -> {
                // true plays voice at full volume and false mutes it; with no voicePlayer the
                // value has no effect.
                val enabled = value as Boolean
                (target as NavigationService).voicePlayer?.volume(SpeechVolume(if (enabled) 1.0f else 0.0f))
            }

            19 -> (target as DetailViewModel).state.update { it.copy(bleInitCompleted = value as Boolean) }
            20 -> (target as Dispatcher).analytics.setProperty("assist_level", StringProperty(value as String))
            21 -> {
                val viewModel = target as NotificationViewModel
                // current is assigned before refreshState so that the refresh uses the new
                // notification.
                viewModel.current = value as Notification2?
                viewModel.refreshState()
            }

            // The current uiState is cast to SettingsDisplayState, so the update throws if it
            // holds another type.
            22 -> (target as ModeViewModel).uiState.update {
                (it as SettingsDisplayState).copy(alwaysOnDisplayMode = value as AlwaysOnDisplayMode)
            }

            23 -> (target as DashboardViewModel).state.update { it.copy(isConnecting = value as Boolean) }
            24 -> (target as AppProgressDialog).progress.set((value as Number).toFloat())
            25 -> {
                val delegate = target as AmbientContextLifecycleDelegate
                // Below API 34 nothing starts; the emitted value is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    AmbientApi34.start(delegate.manager(), delegate.view as View)
                }
            }

            26 -> (target as SettingsHomeScreenViewModel).state.update {
                it.copy(selectedHomeScreen = value as HomeScreen?)
            }

            27 -> {
                val bluetoothEnabled = value as Boolean
                val reconnector = target as BluetoothReconnector
                // The adapter flag is recorded first, for both values, before any connect or
                // clear.
                reconnector.adapterState.enabled.set(bluetoothEnabled)
                if (bluetoothEnabled) {
                    val connection = reconnector.connectionStore.lastConnection.value
                    // With no remembered connection there is nothing to reconnect, so emit logs
                    // and returns.
                    if (connection == null) {
                        BleLog.info("Bluetooth enabled, but no known connection data is present")
                        return
                    }
                    val serial = connection.serial
                    BleLog.info("Bluetooth enabled, attempting to connect to serial $serial")
                    reconnector.connector.connect(serial, connection.hwAddress)
                } else {
                    BleLog.info("Bluetooth disabled, clearing connection data")
                    reconnector.clearConnectionData()
                }
            }

            28 -> (target as RecoveryState).session.set(value as SessionData)
            else -> {
                // Every unlisted kind, negative ones included, lands here; the value is ignored
                // and the current symbols are rendered again.
                val symbolState = target as SymbolState
                symbolState.layerManager.render(symbolState.symbols)
            }
        }
    }

    /**
     * The value reaches the relay's events flow before its handler, so events subscribers see it
     * before processing starts.
     */
    suspend fun collectAndForward(value: Any?) {
        val relay = target as EventRelay
        relay.events.emit(value)
        relay.handler.process(value)
    }

    /**
     * Synced is reported only after sync returns; if sync throws, it is never handled.
     */
    suspend fun refreshState() {
        val handler = target as CmSdkTaskHolder
        handler.syncManager.sync()
        handler.actionHandler.handle(SyncAction.Synced)
    }
}
