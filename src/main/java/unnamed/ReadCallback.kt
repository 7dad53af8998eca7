package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a two-argument member, as compiled code builds one (arity, receiver, owner,
 * name, signature, flags); kind picks the member: 0 ConnectionComponents.onDataRead.
 */
class ReadCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (boundReceiver as ConnectionComponents).onDataRead(p1 as List<Byte>?, (p2 as Number).toInt())
            else -> throw IllegalArgumentException("Unknown reference kind $kind")
        }
    }
}
