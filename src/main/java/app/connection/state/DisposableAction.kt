/*
 * Undoes one earlier registration when a Compose disposable effect ends, with the kind of undo
 * chosen by an integer id. The first constructor argument is the object that holds the
 * registration and the second is the item to remove or hand over, each cast to the types its
 * branch expects. LifecycleOrVibrationAction builds id 0 with a lifecycle owner and the
 * ScopedEventObserver it added. A pairing that does not match the id throws ClassCastException
 * only when dispose runs, not when the object is built.
 */
package app.connection.state

import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.components.ComponentCallbackListener
import app.components.ComponentListener
import app.insets.Counter
import app.interaction.Disposer
import app.interaction.WrappedValue
import app.interaction.Wrapper
import app.lifecyclehost.LifecycleHost
import app.map.mapRouteController
import app.mapanchor.MapAnchor
import app.navigation.BackStackEntry
import app.navigator.EntryLifecycleObserver
import app.navigator.Listener
import app.pending.Queue
import app.route.MapRouteState
import app.routereason.StatusChangeReason
import app.source.Source
import app.transition.Callback
import app.transition.Entry
import app.transition.Holder
import app.transition.Registry
import app.transition.TrackedKey
import app.transition.Tracker
import app.viewsupport.ViewCallbacks
import app.viewsupport.ViewListeners
import com.mapbox.maps.MapView

class DisposableAction(
    private val id: Int,
    private val qrFlashlightSymbol: Any,
    private val qrCodeFoundLabel: Any?
) : DisposableEffectResult {
    override fun dispose() {
        when (id) {
            0 -> {
                (qrFlashlightSymbol as LifecycleOwner).lifecycle.removeObserver(
                    qrCodeFoundLabel as ScopedEventObserver
                )
            }
            1 -> {
                val entry = qrFlashlightSymbol as BackStackEntry
                entry.lifecycleRegistry.removeObserver(qrCodeFoundLabel as EntryLifecycleObserver)
            }
            2 -> {
                // The list is read when dispose runs, so every entry in the state at that moment
                // is marked complete, not the entries present when the effect started.
                val entries = qrFlashlightSymbol as State<List<BackStackEntry>>
                for (entry in entries.value) {
                    (qrCodeFoundLabel as Listener).transitionState().markComplete(entry)
                }
            }
            3 -> {
                val registry = qrFlashlightSymbol as Registry
                registry.callbacks.unregister(qrCodeFoundLabel as Callback)
            }
            4 -> {
                (qrFlashlightSymbol as Tracker).children.remove(qrCodeFoundLabel as Tracker)
            }
            5 -> {
                val tracker = qrFlashlightSymbol as Tracker
                val holder = qrCodeFoundLabel as Holder
                // A holder with no current entry makes this a no-op, and no key is removed.
                val entry = holder.entryState.value as Entry? ?: return
                tracker.activeKeys.remove(entry.key)
            }
            6 -> {
                (qrFlashlightSymbol as Tracker).activeKeys.remove(qrCodeFoundLabel as TrackedKey)
            }
            7 -> {
                val controller = mapRouteController(qrFlashlightSymbol as MapView)
                val currentState = controller.state
                val idleState = MapRouteState
                // Any pending cancelable is cancelled and cleared before the switch to idle, and a
                // controller that is already idle is left untouched.
                if (currentState != idleState) {
                    controller.pendingCancelable?.cancel()
                    controller.pendingCancelable = null
                    controller.updateState(idleState, StatusChangeReason.IDLE)
                }
                // Fails fast when no anchor was supplied.
                qrCodeFoundLabel as MapAnchor
            }
            8 -> {
                val counter = qrFlashlightSymbol as Counter

                // This is a reference count shared by the users of one view: with two users, the
                // first dispose drops it from 2 to 1 and keeps the listeners, and the second drops
                // it to 0 and detaches all three.
                counter.accessCount--
                if (counter.accessCount == 0) {
                    val view = qrCodeFoundLabel as View
                    ViewCallbacks.setCallback(view, null)
                    ViewListeners.setListener(view, null)
                    view.removeOnAttachStateChangeListener(counter.attachListener)
                }
            }
            // Unlike the other branches, this one adds the item to the queue instead of removing
            // it.
            9 -> {
                (qrFlashlightSymbol as Queue).items.add(qrCodeFoundLabel)
            }
            10 -> {
                val delegate = qrFlashlightSymbol as MutableState<WrappedValue?>
                // When nothing is held, it returns before the disposer is called.
                val current = delegate.value ?: return
                val wrapper = Wrapper(current)
                // A null disposer skips the callback, but the held value is still cleared below,
                // so a second dispose returns early at the check above.
                val disposer = qrCodeFoundLabel as Disposer?
                disposer?.accept(wrapper)
                delegate.value = null
            }
            11 -> {
                (qrFlashlightSymbol as Source).listeners.remove(qrCodeFoundLabel as Function1<*, *>)
            }
            // Ids 12 and 13 differ only in the listener type, and both unregister through the
            // application context.
            12 -> {
                val context = qrFlashlightSymbol as Context
                val listener = qrCodeFoundLabel as ComponentListener
                context.applicationContext.unregisterComponentCallbacks(listener)
            }
            13 -> {
                val context = qrFlashlightSymbol as Context
                val listener = qrCodeFoundLabel as ComponentCallbackListener
                context.applicationContext.unregisterComponentCallbacks(listener)
            }
            else -> {
                (qrFlashlightSymbol as LifecycleHost).removeObserver(
                    qrCodeFoundLabel as LifecycleEventObserver
                )
            }
        }
    }
}
