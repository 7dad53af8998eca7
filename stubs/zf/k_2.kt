// Stands in for kotlin.coroutines.CoroutineContext under the shrunk name zf.k_2.
package zf

typealias k_2 = kotlin.coroutines.CoroutineContext
