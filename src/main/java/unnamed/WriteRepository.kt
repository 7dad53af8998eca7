package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

/** The outcome of one characteristic write. */
sealed interface CharacteristicWriteResult

data object WriteSuccess : CharacteristicWriteResult

data object WriteFailure : CharacteristicWriteResult

/** The status code of the write in flight, as the gatt callback reports it. */
class PendingWrite {
    val updates = Channel<Int>(Channel.CONFLATED)

    suspend fun observePendingWriteCode(): Int = updates.receive()

    suspend fun awaitStatus(): Int = updates.receive()
}

class WriteRepository {
    val pendingWrite = PendingWrite()
}

/** The pending descriptor write, as the gatt callback reports it. */
typealias DescriptorWriteRepository = app.core2.DescriptorWriteRepository

/**
 * The SDK's locks: mutex (the first commit's DispatcherDefaults.DEFAULT_DISPATCHER) serialises whole
 * operations (a DTC command, a registry sync); the gatt lock lets one GATT read or write run at a
 * time inside them.
 */
object BleMutex {
    val mutex: Mutex = DispatcherDefaults.DEFAULT_DISPATCHER
}

val gattOperationMutex: Mutex get() = BleMutex.mutex

object GattOperationLock {
    val restoredForRead = Mutex()
}

object WriteMutexHolder {
    val mutex: Mutex get() = GattOperationLock.restoredForRead
}
