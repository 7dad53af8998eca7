// Stands in for Cloud Firestore's batch order (mutation batches by ascending batch id), which no
// registry serves.
package animation

import mutation.MutationBatch

class TaggedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = Integer.compare((a as MutationBatch).batchId, (b as MutationBatch).batchId)
}
