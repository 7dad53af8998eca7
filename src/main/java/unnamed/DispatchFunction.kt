/*
 * A Function2 whose behavior depends on kind: kind 0 turns a UART read callback's list and status
 * into a result and publishes it, kind 1 asks a Repository to resolve a config and entry, and any
 * other kind records on a JsonElementMarker whether an element is a required nullable one. The
 * receiver and argument types must match the kind, or a cast fails.
 */
package unnamed

import configs.Config
import entries.Entry
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker
import repositories.Repository

internal class DispatchFunction(
    private val kind: Int,
    private val receiver: Any,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val self = receiver
        when (kind) {
            0 -> {
                val list = p1 as List<*>?
                val status = (p2 as Number).toInt()
                val callback = self as ConnectionComponents
                // Example: a null list with status 0 still gives ReadUartError(0); a list with
                // status 3 gives ReadUartError(3); only a list with status 0 succeeds.
                val result = if (list == null) {
                    ReadUartError(status)
                } else if (status != 0) {
                    ReadUartError(status)
                } else {
                    SuccessResult2(list)
                }
                val continuation = callback.readRepository.results
                continuation.publish(result)
                return Unit
            }
            1 -> {
                val repository = self as Repository
                val config = p1 as Config
                val entry = p2 as Entry
                val deferred = repository.resolve(config, entry)
                return deferred
            }
            else -> {
                val types = p1 as SerialDescriptor
                val type = (p2 as Number).toInt()
                // Optional elements always yield false; otherwise the element descriptor's
                // nullability decides the flag.
                val flag = if (!types.isElementOptional(type)) {
                    types.getElementDescriptor(type).isNullable
                } else {
                    false
                }
                val holder = self as JsonElementMarker
                holder.isUnmarkedNull = flag
                return flag
            }
        }
    }
}
