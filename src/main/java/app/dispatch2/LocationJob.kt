/*
 * Groups several small actions behind one three-argument function type, chosen by kind. invoke
 * builds a fresh instance and calls invokeSuspend. That method casts target to the type the kind
 * expects, then returns it or performs one side effect and returns Unit.
 */
package app.dispatch2

import android.location.Location
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import pair.ui.PairScanViewModel
import platform.PlatformDefaults
import widgets.ToggleState

// kind selects which of the grouped lambda bodies runs on target.
class LocationJob(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> LocationJob(0, p2).invokeSuspend(Unit)
        else -> {
            LocationJob(kind, target).invokeSuspend(Unit)
            Unit
        }
    }

    fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> target as Location
        1 -> {
            target as PlatformDefaults
            target.javaClass
            Unit
        }
        2 -> {
            val state = (target as PairScanViewModel)._state
            // Lock-free update that retries until no other writer changed the state between the
            // read and the compareAndSet, clearing only the Bluetooth flag.
            do {
                val old = state.value
            } while (!state.compareAndSet(old, old.copy(isBluetoothDisabledError = false)))
            Unit
        }
        // Marks the shared flag so the code holding this reference can see that the action ran.
        3 -> { (target as Ref.BooleanRef).element = true; Unit }
        4 -> { (target as ToggleState).onFinished.invoke(); Unit }
        else -> { (target as Job).cancel(); Unit }
    }
}
