// Stands in for a scheduled future's completer slot (the library keeps the completer its resolver attached).
package exec

import futures.Completer
import java.util.concurrent.atomic.AtomicReference

class CompleterHolder {
    @JvmField
    val completerRef = AtomicReference<Completer<*>?>()
}
