package app.ui.util

import kotlinx.coroutines.channels.Channel

/** A view model's one-off event channel: kotlinx's Channel factory, rendezvous unless told. */
fun <E> createChannel(capacity: Int = Channel.RENDEZVOUS): Channel<E> = Channel(capacity)
