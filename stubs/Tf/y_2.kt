// Stands in for kotlinx.coroutines.CoroutineDispatcher under the shrunk name Tf.y_2.
package Tf

typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
