// Stands in for kotlin.Pair under the shrunk name vf.k_2.
package vf

typealias k_2<A, B> = kotlin.Pair<A, B>

/** Pair's first and second under their shrunk field names a and b. */
val <A, B> kotlin.Pair<A, B>.a: A get() = first
val <A, B> kotlin.Pair<A, B>.b: B get() = second
