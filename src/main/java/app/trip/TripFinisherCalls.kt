package app.trip

import app.tasks.DispatchHolder

/**
 * Finishes the trip after it is saved (TripViewModel's tripFinisher: the trip DAO and user API
 * pair, ViewModelGraph.createDependencyPair). A reading: no file shows a finishing step over this
 * pair, and the user API's trip calls need a user id the pair does not hold, so this returns at
 * once; saving (tripSaver.saveUnsavedTrip) does the trip's work.
 */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun DispatchHolder.invokeSuspend() = Unit
