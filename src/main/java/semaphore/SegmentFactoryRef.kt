/*
 * Function-reference object that builds a SemaphoreSegment from an id and a previous segment,
 * passing 0 as the third argument. It is shared as one instance whose metadata names createSegment
 * on SemaphoreFunctions.
 */
package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryRef(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> Any? {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        @JvmField
        val instance = SegmentFactoryRef(
            2, SemaphoreFunctions::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)" +
            "Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
