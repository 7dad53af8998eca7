// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory and receiveAsFlow under the shrunk
// name flow.CoroutineUtils.
package flow

object CoroutineUtils {
    @JvmStatic
    fun stateOf(value: Any?): CoroutineScopeHolder = CoroutineScopeHolder(value)

    @JvmStatic
    fun createState(value: Any?): CoroutineScopeHolder = CoroutineScopeHolder(value)

    /** receiveAsFlow(channel). */
    @JvmStatic
    fun asFlow(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): flows.ChannelFlow = flows.ChannelFlow(channel)
}
