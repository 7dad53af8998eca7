package app.ui.interaction

import kotlinx.coroutines.channels.Channel

/** Holds the channel through which the capture buttons hand their request to the capture. */
open class StateHolder {
    val channel: Channel<CaptureState> = Channel()
}
