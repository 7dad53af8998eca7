package broadcast

/**
 * ViewModelProviders' name for the hub its dashboard syncers wrap (AppComponent.broadcastHubProvider):
 * the WorkManager, as AppComponent.localBroadcast names it. A reading: no file shows more.
 */
typealias BroadcastHub = androidx.work.WorkManager
