package app.myaccount

import app.collections.TaggedHolder

/*
 * The account screen's calls on its account holder (ViewModelGraph.accountSync: the vehicle
 * service, the user DAO and the clear-user-data use case). A reading: no file shows more. The
 * holder keeps no range and no characteristic, and its one piece of work (runSuspend: detaching
 * the user remotely and clearing local data) is not what these names say, so each call does
 * nothing of its own; the screen's state and effects stay with the view model.
 */

/** Saves the range (SaveRangeClicked); the holder keeps none, so nothing is written. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun TaggedHolder.setRange() = Unit

/** Loads the settings when the settings source emits; the holder keeps none, so nothing is read. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun TaggedHolder.getServiceCharacteristic() = Unit

/** Loads the range when the range source emits; the holder keeps none, so nothing is read. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun TaggedHolder.getRange() = Unit
