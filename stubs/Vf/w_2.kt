// Stands in for kotlinx.coroutines' ReceiveChannel under the shrunk name Vf.w_2; f is its
// cancel(cause).
package Vf

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

typealias w_2 = ReceiveChannel<*>

fun w_2.f(cause: CancellationException?) = cancel(cause)
