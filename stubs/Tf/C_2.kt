// Stands in for kotlinx.coroutines.CoroutineScope under the shrunk name Tf.C_2 (the receiver of a
// launched block).
package Tf

typealias C_2 = kotlinx.coroutines.CoroutineScope
