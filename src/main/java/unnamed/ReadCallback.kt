package unnamed

/**
 * A bound reference to a two-argument member, built in compiled code's shape (arity, receiver,
 * owner, name, signature, flags); kind picks the member: 0 ConnectionComponents.onDataRead. It
 * returns Unit, as the gatt callback's read listener takes it, so it is no FunctionReferenceImpl
 * (whose function type returns Any?).
 */
class ReadCallback(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (receiver as ConnectionComponents).onDataRead(p1 as List<Byte>?, (p2 as Number).toInt())
            else -> throw IllegalArgumentException("Unknown reference kind $kind")
        }
    }
}
