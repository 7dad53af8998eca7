// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory under the shrunk name
// flow.CoroutineUtils.
package flow

object CoroutineUtils {
    @JvmStatic
    fun stateOf(value: Any?): CoroutineScopeHolder = CoroutineScopeHolder(value)

    @JvmStatic
    fun createState(value: Any?): CoroutineScopeHolder = CoroutineScopeHolder(value)
}
