// Stands in for kotlin.Pair under the shrunk name vf.k_2.
package vf

typealias k_2<A, B> = kotlin.Pair<A, B>
