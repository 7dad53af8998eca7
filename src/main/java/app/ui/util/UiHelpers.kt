package app.ui.util

import com.mapbox.common.LoggingLevel
import kotlinx.coroutines.channels.Channel

/** A view model's one-off event channel: kotlinx's Channel factory, rendezvous unless told. */
fun <E> createChannel(capacity: Int = Channel.RENDEZVOUS): Channel<E> = Channel(capacity)

/** Whether a message of [level] is logged while the native log level is [current] (DEBUG < INFO < WARNING < ERROR). */
fun isLevelEnabled(current: LoggingLevel, level: LoggingLevel): Boolean = level >= current
