package app.map.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Suspends until the producer's channel is closed, then runs [block] (kotlinx's awaitClose). */
suspend fun ProducerScope<*>.awaitCloseProducer(block: () -> Unit) = awaitClose(block)
