// Stands in for the Kotlin standard library's Sequence.toList under the shrunk name Qf.k_2.X, and
// generateSequence(seed, nextFunction) as V (the function first).
package Qf

object k_2 {
    @JvmStatic
    fun <T> X(sequence: Sequence<T>): List<T> = sequence.toList()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun V(nextFunction: (Any?) -> Any?, seed: Any?): Sequence<Any> =
        generateSequence(seed) { nextFunction(it) } as Sequence<Any>
}
