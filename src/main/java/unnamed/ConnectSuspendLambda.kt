package unnamed

import unnamed.GattConnection
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

// Races the connection attempt against the failure handling; the first one to complete
// supplies the result and the remaining children are cancelled.
suspend fun connectOrHandleFailure(
  repository: GattConnection,
  address: String,
  name: String,
) = coroutineScope {
  val result = select {
    async { repository.connect(address, name) }.onAwait { it }
    // If failure handling finishes first, the result is whatever cancelConnectionFailure returns.
    async { repository.handleConnectionFailure() }.onAwait { repository.cancelConnectionFailure() }
  }
  // coroutineScope waits for all children, so the losing async is cancelled here to let the call
  // return.
  coroutineContext.cancelChildren()
  result
}
