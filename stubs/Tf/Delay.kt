// Stands in for kotlinx.coroutines.delay(Duration) under the shrunk name Tf.delay.
package Tf

import kotlin.time.Duration

suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)
