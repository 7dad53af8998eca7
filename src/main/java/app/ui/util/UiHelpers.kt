package app.ui.util

import com.mapbox.common.LoggingLevel
import kotlinx.coroutines.channels.Channel

/** A view model's one-off event channel: kotlinx's Channel factory, rendezvous unless told. */
fun <E> createChannel(capacity: Int = Channel.RENDEZVOUS): Channel<E> = Channel(capacity)

/** Whether a message of [level] is logged while the native log level is [current] (DEBUG < INFO < WARNING < ERROR). */
fun isLevelEnabled(current: LoggingLevel, level: LoggingLevel): Boolean = level >= current

/**
 * The Java form of Channel(capacity, onBufferOverflow) with a default mask, as ConsentViewModel calls it:
 * bit 0 takes the rendezvous capacity, bit 1 the SUSPEND overflow (bit 2, no undelivered-element handler, is
 * always the case here). [overflow] is the BufferOverflow ordinal.
 */
fun createChannel(capacity: Int, overflow: Int, defaults: Int): Vf.f_2 = Vf.f_2(
    Channel(
        if (defaults and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (defaults and 2 != 0) kotlinx.coroutines.channels.BufferOverflow.SUSPEND
        else kotlinx.coroutines.channels.BufferOverflow.entries[overflow],
    )
)
