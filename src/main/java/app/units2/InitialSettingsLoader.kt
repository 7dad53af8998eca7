/*
 * Keeps the units UI state in step with the repository. It collects the observed unit system and
 * hands each emission to UnitStateUpdater.
 */
package app.units2

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class InitialSettingsLoader(private val viewModel: UnitsViewModel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(viewModel: UnitsViewModel, completion: Continuation<*>?) : this(viewModel)

    suspend fun invoke() {
        val unitsFlow = viewModel.repo.observeUnitSystem()
        // collectLatest cancels an unfinished update when a newer value arrives, and this call
        // stays suspended while the flow stays open.
        unitsFlow.collectLatest(
            UnitStateUpdater(viewModel)::invoke
        )
    }

    /** Runs [invoke] as the body of the coroutine that launch starts (the Java callers' form). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
