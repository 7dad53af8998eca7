/*
 * Runs one of twenty-two small zero-argument bodies against a single untyped payload, chosen by
 * the tag given at construction. invoke casts payload to the type its tag expects, so a wrong or
 * null payload fails at call time, not at construction. The bodies range from node and object
 * factories through state reads and toggles to grouping a SlotBuilder's entries and resuming a
 * Recomposer frame awaiter.
 */
package app.map4

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.AnimatedValueImpl
import app.platform.ViewTracker
import camera.animation.AnimationAction
import collection.IndexedMap
import com.mapbox.maps.LayerPosition
import connection.SecureConnection
import coroutines.CancellationErrors
import data.DataSource
import holders.LazyHolder
import input.InputHost
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import material.SizeHolder
import material.ToggleState
import measure.MeasureNode
import model.Input
import model.Output
import providers.ValueProvider
import refs.Holder
import render.Renderer
import route.RouteSession
import runtime.IndexedGroup
import runtime.PairEntry
import runtime.PairKey
import runtime.Recomposer
import runtime.RecomposerState
import runtime.SlotBuilder
import runtime.SlotKey
import screens.ScreenModel
import sheet.SheetController
import sheet.Visibility
import sources.Source
import toggle.ToggleController
import toggle.ToggleTarget
import actions.Actions
import transform.LazyTransform
import values.HeldValue
import wrapping.SourceWrapper

// Several small lambdas merged into one class; [tag] selects which body runs.
public class SwitchingLambda(@JvmField public val payload: Any?, @JvmField public val tag: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    public constructor(action: AnimationAction, tracker: ViewTracker) : this(payload = action, tag = 12) {
    }

    public constructor(block: Function0<*>) : this(payload = block, tag = 2) {
    }

    override fun invoke(): Any? {
        // Tags 0 to 20 have their own bodies; any other tag builds a Renderer from the payload as
        // a DataSource.
        when (this.tag) {
             0 -> {
                return StyleLayerPositionNode(payload as LayerPosition)
            }

             1 -> {
                return ((payload as LazyHolder).lazyValue.value as HeldValue)
            }

             2 -> {
                try {
                    // A result that is not a List fails the cast. Only SSLPeerUnverifiedException
                    // is turned into an empty list; other exceptions from the block propagate.
                    return (payload as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    return emptyList<Any?>()
                }

            }

             3 -> {
                return SourceWrapper(payload as Source)
            }

             4 -> {
                return (payload as RouteSession).currentState
            }

             5 -> {
                val session = (payload as SecureConnection).session
                // Throws NullPointerException when the connection has no session. Each certificate
                // must be an X509Certificate or the cast fails.
                val certificates = session!!.certificates() as Iterable<*>
                return certificates.map { it as X509Certificate }
            }

             6 -> {
                // True for every anchored value other than Visibility.Hidden.
                return (
                        ((payload as SheetController).anchoredState.currentValue as SlotKey).value != Visibility.Hidden
                        )
            }

             7 -> {
                return ((payload as ScreenModel).valueProvider as ValueProvider).provide()
            }

             8 -> {
                val controller = payload as ToggleController
                // Reads, negates and writes back the state, so two calls restore the original
                // value.
                val toggled = !(controller.enabledState.value as Boolean)
                controller.enabledState.value = toggled
                return Unit
            }

             9 -> {
                Actions.perform(payload as ToggleTarget)
                return Unit
            }

             10 -> {
                val fallback = 0.0f
                val sizeHolder: SizeHolder? = (payload as Holder?)?.target as SizeHolder?
                val size: Float = if (sizeHolder != null) sizeHolder.size() else 0.0f
                // A missing holder or target counts as size 0. Only sizes above 0.01 yield 1.0, so
                // 0.005 gives 0.0 and 0.5 gives 1.0.
                return if (size > 0.01f) 1.0f else fallback
            }

             11 -> {
                return (payload as MeasureNode).owner.state.read()
            }

             12 -> {
                (payload as AnimationAction).invoke()
                // Tag 12 runs the action and then returns true in every case.
                return true
            }

             13 -> {
                val state = payload as ToggleState
                // onClick runs only while blocked is false; a null onClick does nothing either
                // way.
                if (!(state.blocked.value as Boolean)) {
                    val onClick = state.onClick
                    onClick?.invoke()
                }

                return Unit
            }

             14 -> {
                return ((payload as AnimatedValueImpl).animatable.current() as Number).toFloat()
            }

             15 -> {
                return (payload as Array<*>).iterator()
            }

             16 -> {
                // Uses the view's context to fetch the input method service; a null service fails
                // the non-null cast.
                val service: Any? = ((payload as Holder).target as View).context
                    .getSystemService("input_method")
                return (service as InputMethodManager)
            }

             17 -> {
                // The false argument creates a BaseInputConnection that is not a full editor.
                return BaseInputConnection((payload as InputHost).view, false)
            }

             18 -> {
                // Reading the Lazy forces the input before the transform runs, and the transform's
                // result must be an Output.
                val transform = payload as LazyTransform
                @Suppress("UNCHECKED_CAST")
                val block = transform.transform as (Input) -> Any?
                return block.invoke((transform.input as Lazy<*>).value as Input) as Output
            }

             19 -> {
                // Groups entries by key; entries sharing a key are collected into a list.
                val builder = payload as SlotBuilder
                val size = builder.entries.size
                val map = IndexedMap(size)
                val entries = builder.entries
                val count = entries.size
                var index = 0

                while (index < count) {
                    val entry = entries[index] as PairEntry
                    var value: Any = entry
                    val objectKey = entry.objectKey
                    val intKey = entry.key
                    // Entries with an object key are grouped by int key and object key together,
                    // others by int key alone. So the same int key with and without an object key
                    // forms two groups.
                    val key: Any = if (objectKey != null) PairKey(intKey, entry.objectKey) else intKey
                    val slot = map.findIndex(key)
                    // A negative slot means the key is absent, and slot.inv() then gives the index
                    // to write; for example, -3 inverts to 2.
                    val isNew = slot < 0
                    val previous: Any? = if (isNew) null else map.values[slot]
                    // A first entry for a key is stored bare, a second turns it into a two-element
                    // list, and later ones are appended. So a key seen three times maps to [e1,
                    // e2, e3].
                    if (previous != null) {
                        if (previous is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = previous as MutableList<Any?>
                            list.add(value)
                            value = list
                        } else {
                            value = mutableListOf(previous, value)
                        }
                    }

                    if (isNew) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }

                    ++index
                }

                return IndexedGroup(map)
            }

             20 -> {
                val recomposer = payload as Recomposer
                // The awaiter is taken under stateLock before the state check. At or below
                // ShuttingDown it has already been removed, and the cancellation is thrown instead
                // of resuming it.
                val awaiter = synchronized(recomposer.stateLock) {
                    val pending = recomposer.takeAwaiter()
                    if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw CancellationErrors.create("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
                    }
                    pending
                }

                // Resuming happens after the lock is released, so the awaiter's continuation does
                // not run while stateLock is held.
                if (awaiter != null) {
                    awaiter.resume(Unit)
                }

                return Unit
            }

            else -> return Renderer(payload as DataSource, 1)
        }
    }
}
