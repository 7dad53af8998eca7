package Y4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The effect of SerializationSupport.scrollFadeModifier, run again each time it is relaunched:
 * the fade edge shows exactly while the list can still scroll forward. [completion] is the
 * compiled lambda's continuation slot; the effect never suspends.
 */
class ScrollStateObserver(
    private val scrollState: LazyListState,
    private val fadeVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : If.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        fadeVisible.value = scrollState.canScrollForward
        return Unit
    }
}
