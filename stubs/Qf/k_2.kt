// Stands in for the Kotlin standard library's Sequence.toList under the shrunk name Qf.k_2.X.
package Qf

object k_2 {
    @JvmStatic
    fun <T> X(sequence: Sequence<T>): List<T> = sequence.toList()
}
