package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The bond state use case is the context holder that ComponentFactory hands EnsureBond. */
typealias ObserveBondStateUseCase = ContextHolder

/**
 * The bond states one device passes through: BondStateReceiverFlow registers LocationReceiver
 * kind 1 for ACTION_BOND_STATE_CHANGED, and DispatchingCallback unregisters it when the flow closes.
 */
@Suppress("UNCHECKED_CAST")
operator fun ContextHolder.invoke(address: String): Flow<BondState> =
    callbackFlow<BondState> { BondStateReceiverFlow(this@invoke, address)(this as ProducerScope<Any?>) }
