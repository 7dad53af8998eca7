// Stands in for kotlin.coroutines.EmptyCoroutineContext under the shrunk name zf.l_2: a is the real
// empty context.
package zf

import kotlin.coroutines.EmptyCoroutineContext

object l_2 {
    @JvmField
    val a: EmptyCoroutineContext = EmptyCoroutineContext
}
