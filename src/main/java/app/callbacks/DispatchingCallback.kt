/*
 * Runs one of many small actions, chosen by an integer kind when the callback is invoked, so a
 * single class can serve as a focus-clearing click handler, a listener or receiver teardown, a
 * navigation step, a service starter or a serial-descriptor factory. The constructor fixes kind
 * and the two operands, and invoke casts them to the types its branch expects. An operand of
 * another type throws ClassCastException at invoke time, not at construction. Most branches return
 * Unit; kinds 16, 22, 26 and 27 return the value they build.
 */
package app.callbacks

import android.app.ActivityManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.navigation.NavOptionsBuilder
import app.actions.PairAction
import app.collections.NavigationController
import app.connection.state.Route
import app.consent.ui.LongCallback
import app.consent.ui.NavigationLambda
import app.consent.ui.UnitCallback
import app.consent.viewmodel.ReferenceAdapter
import app.coroutines.CoroutineBuilders
import app.coroutines.scope.TaskScope
import app.dashboard.MetricType
import app.dispatch2.LocationCallbackImpl
import app.flow.StateStream
import app.links.LinkItem
import app.location.Trip
import app.main.MainViewModel
import app.main.StartServices
import app.map.route.LocationMatcherObserver
import app.map.route.LocationReceiver
import app.map.route.NavRepositoryProvider
import app.map.route.RouteEventListener
import app.map.route.RouteListener
import app.map.route.RouteObserver
import app.navigation.RouteHolder
import app.network2.ConnectivityCallback
import app.network2.ConnectivityHolder
import app.consent.ui.NoOpAction
import app.notifications.NotificationItem
import app.pair.PairingEvent
import app.pairing.BluetoothModule
import app.serial.descriptors.PolymorphicKinds
import app.serial.descriptors.StructureKinds
import app.serial.descriptors.TypeDescriptor
import app.serialization.EnumTypeDescriptor
import app.serialization.RouteEventSerializer
import app.serialization.SingletonSerializer
import app.settings2.VehicleUser
import app.signup.SignUpEmailActionLambda
import ui.list.ItemClicked
import app.ui.focus.FocusHandler
import app.ui.sheet.SheetStateHolder
import app.ui.state.ObservableState
import app.ui.state.ObservableValue
import app.ui.util.buildSerialDescriptor
import app.ui6.SuspendRunner
import app.ui7.UserSelectedAction
import app.util4.EventHandler
import app.util4.SealedDescriptorBuilder
import app.util4.SealedTypeSerializer
import app.vehicle.VehicleSettingsState
import com.valberex.core.app.presentation.BluetoothConnectionService
import com.valberex.core.app.presentation.NetworkStatusService
import com.valberex.core.map.presentation.LocationService
import com.google.android.gms.internal.location.zzbi
import unnamed.BleScanHelper
import unnamed.ContextHolder
import unnamed.ScanResultCallback

/**
 * Zero-argument callback whose action is selected by [kind];
 * [first] and [second] hold the values the action works on.
 */
class DispatchingCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * Holds no mutable state of its own, so each call re-reads whatever first and second currently
     * expose.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Focus is cleared before the callback runs, so the callback already sees no focused
            // element; kinds 2, 8, 10, 12, 14 and 18 follow the same order.
            0 -> {
                (first as FocusHandler).clearFocus()
                (second as UnitCallback).invoke()
                Unit
            }

            1 -> {
                // The state is read when the callback is invoked, not when it was created: a value
                // of 42 calls the callback with 42, while null skips the call entirely.
                val value = (first as ObservableState<Long?>).value
                if (value != null) {
                    (second as LongCallback).invoke(value)
                }
                Unit
            }

            2 -> {
                (first as FocusHandler).clearFocus()
                (second as SignUpEmailActionLambda).invoke()
                Unit
            }

            // A null holder skips the removal, but a non-null first of another type still throws.
            3 -> {
                (first as RouteHolder?)?.let {
                    it.eventRegistry.listeners.remove(second as RouteEventListener)
                }
                Unit
            }

            4 -> {
                // Removes the observer from this holder's observer registry; kinds 3, 5 and 6
                // remove from the other registries the holder carries.
                val observer = second as RouteObserver
                (first as RouteHolder).observerRegistry.observers.remove(observer)
                Unit
            }

            5 -> {
                (first as RouteHolder).listenerRegistry.routeListeners.remove(second as RouteListener)
                Unit
            }

            6 -> {
                // The holder is taken from the navigation state's current value at invoke time, so
                // if no route is active then, nothing is removed.
                val holder = ((first as NavRepositoryProvider).repository.navigationState as StateStream).value as RouteHolder?
                holder?.let {
                    it.listenerRegistry.locationMatcherObservers.remove(second as LocationMatcherObserver)
                }
                Unit
            }

            // Stops location updates that were delivered to this callback instance; first must be
            // the same client they were requested from.
            7 -> {
                (first as zzbi).removeLocationUpdates(second as LocationCallbackImpl)
                Unit
            }

            8 -> {
                (first as FocusHandler).clearFocus()
                (second as ReferenceAdapter).invoke(NoOpAction.INSTANCE)
                Unit
            }

            // The callback passed here must be the same instance that was registered with this
            // connectivity manager.
            9 -> {
                (first as ConnectivityHolder).connectivityManager.unregisterNetworkCallback(
                    second as ConnectivityCallback
                )
                Unit
            }

            10 -> {
                (first as FocusHandler).clearFocus()
                (second as UnitCallback).invoke()
                Unit
            }

            // The StartServices action is sent to the view model first; the three service starts
            // below follow it in a fixed order.
            11 -> {
                val context = second as Context
                (first as MainViewModel).handleAction(StartServices)
                // Finds this process by pid among the running processes; a lower importance number
                // means more important, so the test passes only when importance is foreground or
                // above. A missing ActivityManager, a null list or no matching entry makes the
                // test false and skips the start.
                if (context
                        .getSystemService(Context.ACTIVITY_SERVICE)
                        .let { it as? ActivityManager }
                        ?.runningAppProcesses
                        ?.find { it.pid == Process.myPid() }
                        ?.let { it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } == true
                )
                    context.startService(
                        Intent(
                            context,
                            BluetoothConnectionService::class.java
                        )
                    )
                // The foreground test is evaluated again here, so each start depends on the
                // process state at that moment.
                if (context
                        .getSystemService(Context.ACTIVITY_SERVICE)
                        .let { it as? ActivityManager }
                        ?.runningAppProcesses
                        ?.find { it.pid == Process.myPid() }
                        ?.let { it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } == true
                )
                    context.startService(
                        Intent(
                            context,
                            LocationService::class.java
                        )
                    )
                // Third independent check, guarding the network status service.
                if (context
                        .getSystemService(Context.ACTIVITY_SERVICE)
                        .let { it as? ActivityManager }
                        ?.runningAppProcesses
                        ?.find { it.pid == Process.myPid() }
                        ?.let { it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } == true
                )
                    context.startService(
                        Intent(
                            context,
                            NetworkStatusService::class.java
                        )
                    )
                Unit
            }

            12 -> {
                (first as FocusHandler).clearFocus()
                (second as LongCallback).invoke(PairAction)
                Unit
            }

            // The route object is reduced to its string route before navigating.
            13 -> {
                val navController = first as NavigationController
                val destination = (second as Route).route
                // The options builder is a NavigationLambda created with kind 15 and applied to
                // the navigation call.
                navController.navigate(destination, NavigationLambda(15) as NavOptionsBuilder.() -> Unit)
                Unit
            }

            14 -> {
                (first as FocusHandler).clearFocus()
                (second as ReferenceAdapter).invoke(UserSelectedAction)
                Unit
            }

            // The function receives the observable's value as it is at invoke time, not at
            // creation.
            15 -> {
                (first as (Any?) -> Any?).invoke(
                    (second as ObservableValue).value,
                )
                Unit
            }

            16 -> {
                // Returns whatever launch returns instead of Unit; the positional arguments are
                // passed through unchanged, and the sheet holder goes to the runner that the
                // launched task executes.
                CoroutineBuilders.launch(
                    first as TaskScope,
                    null,
                    0,
                    SuspendRunner(second as SheetStateHolder, null),
                    3,
                )
            }

            // Each call wraps the given user in a new settings state before passing it on.
            17 -> {
                (first as LongCallback).invoke(VehicleSettingsState(user = second as VehicleUser))
                Unit
            }

            18 -> {
                (first as FocusHandler).clearFocus()
                // inputForm's (the pairing name step's) actions, a NavigationHandler (A7.n_2) here.
                (second as A7.n_2).invoke(PairingEvent)
                Unit
            }

            // Both operands may be null and are then skipped; the function runs before the back
            // stack is popped.
            19 -> {
                (first as Function0<Any?>?)?.invoke()
                (second as NavigationController?)?.popBackStack()
                Unit
            }

            // Passes the Bluetooth module to the function unchanged; only the cast checks its
            // type.
            20 -> {
                (first as (Any?) -> Unit).invoke(second as BluetoothModule)
                Unit
            }

            // Passes the trip to the function unchanged; only the cast checks its type.
            21 -> {
                (first as (Any?) -> Unit).invoke(second as Trip)
                Unit
            }

            22 -> {
                // Builds a sealed polymorphic descriptor named by first, with no type parameters;
                // the builder receives the serializer from second along with 0.
                buildSerialDescriptor(
                    first as String,
                    PolymorphicKinds.SEALED,
                    arrayOf<TypeDescriptor>(),
                    SealedDescriptorBuilder(second as SealedTypeSerializer, 0),
                )
            }

            // Each click wraps the notification in a new ItemClicked event.
            23 -> {
                (first as ReferenceAdapter).invoke(ItemClicked(item = second as NotificationItem))
                Unit
            }

            // Passes the metric type to the handler; kind 25 does the same with a link item.
            24 -> {
                (first as EventHandler).invoke(second as MetricType)
                Unit
            }

            25 -> {
                (first as EventHandler).invoke(second as LinkItem)
                Unit
            }

            26 -> {
                val serializer = first as RouteEventSerializer
                // Provides both the descriptor size and the element names, so the two always
                // agree.
                val values = serializer.values
                // The descriptor is named by second and sized to the value count; with three
                // values it gets size 3 and three elements, added in the order the serializer
                // lists them.
                EnumTypeDescriptor((second as String), values.size).apply {
                    values.forEach {
                        // Each element is added by name with false as its flag.
                        addElement(it.name, false)
                    }
                }
            }

            27 -> {
                // Builds an object-kind descriptor named by first, with no type parameters,
                // configured by an EventHandler that wraps the singleton serializer with 9.
                buildSerialDescriptor(
                    first as String,
                    StructureKinds.OBJECT,
                    arrayOf<TypeDescriptor>(),
                    EventHandler(second as SingletonSerializer, 9),
                )
            }

            // A null scanner skips stopping the scan.
            28 -> {
                (first as BluetoothLeScanner?)?.let {
                    BleScanHelper.stopScan(it, second as ScanResultCallback)
                }
                Unit
            }

            else -> {
                (first as ContextHolder).context.unregisterReceiver(second as LocationReceiver)
                // Reached for any kind other than 0 through 28, including negative ones; the
                // receiver is unregistered from the holder's context.
                Unit
            }
        }
    }
}
