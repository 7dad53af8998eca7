// Stands in for kotlinx.coroutines' MutableStateFlow(value) and receiveAsFlow(channel) under the shrunk
// name flows.CoroutineUtils.
package flows

import kotlinx.coroutines.channels.ReceiveChannel

object CoroutineUtils {
    @JvmStatic
    fun mutableStateFlow(value: Any?): CoroutineScopeHolder = CoroutineScopeHolder(value)

    @JvmStatic
    fun receiveAsFlow(channel: ReceiveChannel<Any?>): ChannelFlow = ChannelFlow(channel)
}
