package actions

/** Actions of the sync; [Synced] follows a finished sync. */
sealed interface SyncAction : Action {
    data object Synced : SyncAction
}
