/*
 * Builds a flow from the SDK's connection states that skips repeated equal values and runs the
 * coordinator's sync on each change, waiting for the sync to finish; nothing runs until the flow
 * is collected.
 */
package app.vehicle

import sync.SyncCoordinator
import unnamed.CmSdkComponents

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class CmConnectionObserver(
    private val cmSdk: CmSdkComponents,
    val connectionStateFlow: SyncCoordinator
) {

    fun observeConnectionState() =
        cmSdk.observeCmConnectionStateUseCase()
            .distinctUntilChanged()
            .onEach {
                coroutineScope {
                    connectionStateFlow.sync()
                }
            }
}
