package app.flow2

import app.model.Lights
import app.model.LightsState
import app.model.ReadyState
import app.model.ReadyToLock

/** ActionCollector's names for a lights reading: whether the app may switch them, and whether they are on. */
internal val Lights.isSupported: Boolean
    get() = isWritable

internal val Lights.isOn: Boolean
    get() = value == LightsState.On

/** Whether the vehicle reports it is ready to lock. */
internal val ReadyToLock.isReady: Boolean
    get() = value == ReadyState.Ready
