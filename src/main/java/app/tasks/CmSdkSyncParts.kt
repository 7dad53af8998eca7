package app.tasks

import actions.ActionHandler
import sync.SyncCoordinator

/**
 * The ride state refresh's two parts (EventHandler.refreshState): the vehicle sync and the handler
 * told when it has finished. A reading: no file shows more, so they are the holder's first two slots.
 */
val CmSdkTaskHolder.syncManager: SyncCoordinator
    get() = primary as SyncCoordinator

val CmSdkTaskHolder.actionHandler: ActionHandler
    get() = secondary as ActionHandler
