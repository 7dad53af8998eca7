/*
 * Same segment factory as SegmentFactoryRef: it builds a SemaphoreSegment from an id and a
 * previous segment with 0 as the third argument, and is shared through its own single instance.
 */
package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryRefAlt(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> Any? {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        @JvmField
        val instance = SegmentFactoryRefAlt(
            2, SemaphoreFunctions::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)" +
            "Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
