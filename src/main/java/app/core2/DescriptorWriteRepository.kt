package app.core2

import unnamed.PendingWrite

/** The status code of the descriptor write in flight. */
class DescriptorWriteRepository {
    val pendingWrite = PendingWrite()
}
