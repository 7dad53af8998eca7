package app.flow4

import app.touch.StateHolder
import app.touch.Stage
import app.ui.screens2.ComposeScreens

// Never returns: reports every value awaited in the initial stage to the callback.
suspend fun statePollingLoop(
    state: StateHolder,
    callback: (Boolean) -> Unit
) {
    while (true) {
        val value = state.awaitValue(stage = Stage.Initial)
        // The callback receives true unless every change of the awaited event comes from a mouse.
        callback(with(ComposeScreens) { value.allChangesFromMouse() }.not())
    }
}
