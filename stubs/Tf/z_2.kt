// Stands in for kotlinx.coroutines' Job under the shrunk name Tf.z_2: b is its context key.
package Tf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object z_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
