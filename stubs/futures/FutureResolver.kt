// Stands in for concurrent-futures' CallbackToFutureAdapter resolver and completer: the completer keeps the
// future whose cancellation its resolver listens to.
package futures

import com.google.common.util.concurrent.SettableFuture

interface FutureResolver<T> {
    fun describeTask(completer: Completer<T>): Any?
}

class Completer<T> {
    @JvmField
    var cancellationFuture: SettableFuture<Void?>? = SettableFuture.create()
}
