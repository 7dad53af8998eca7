/*
 * Runs statePollingLoop inside stateObserveLoop and sends each awaited non-mouse flag to source.
 */
package app.flow4

import app.touch.TouchScope

suspend fun TouchScope.stateObserveSuspend(source: (Boolean) -> Unit) {
    stateObserveLoop { statePollingLoop(this, source) }
}
