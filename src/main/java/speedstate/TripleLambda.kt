package speedstate

/**
 * The speed form's three-input combine (app.collections.TaggedHolder tag 25): [kind] 1 takes
 * whether the vehicle is connected, its own speed and the speed from location fixes, and gives the
 * vehicle's speed while it is connected, otherwise the location speed. [arity] counts the three
 * values and the continuation.
 */
class TripleLambda(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        1 -> if (p1 as Boolean) p2 else p3
        else -> throw IllegalArgumentException("speed combine $kind")
    }
}
