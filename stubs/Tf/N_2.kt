// Stands in for kotlinx.coroutines.Dispatchers under the shrunk name Tf.N_2: a is Default, b is IO.
package Tf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object N_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
