/*
 * Mirrors each always-on display mode emitted by owner.secondary into the owner's state by copying
 * it in. The Function2 form lets it run as the body of a coroutine started with a scope and
 * continuation.
 */
package app.settings.mode

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class SettingsDisplaySyncRoutine(private val owner: ModeViewModel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The completion argument is ignored.
     */
    constructor(owner: ModeViewModel, completion: Continuation<*>?) : this(owner)

    suspend operator fun invoke() {
        with(owner) {
            // collect suspends for as long as the flow emits, so the routine runs until that flow
            // ends or is cancelled.
            secondary.getAlwaysOnDisplayMode()
                .collect { mode ->
                    update {
                        copy(alwaysOnDisplayMode = mode)
                    }
                }
        }
    }

    /** Runs [invoke] as the body of the coroutine that launch starts (ModeViewModel's form). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
