package references

import ads.SubscriptionAdViewModel
import com.valberex.core.subscription.presentation.ad.SubscriptionAdEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's event handler, as compiled code builds one (arity, receiver,
 * owner, name, signature, flags); kind picks the handler: 11 SubscriptionAdViewModel.pushEvent.
 */
class EventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            11 -> (boundReceiver as SubscriptionAdViewModel).pushEvent(event as SubscriptionAdEvent)
            else -> throw IllegalArgumentException("Unknown reference kind $kind")
        }
        return Unit
    }
}
