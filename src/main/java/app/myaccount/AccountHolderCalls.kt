package app.myaccount

import app.collections.TaggedHolder
import app.data.toVehicle
import app.user.UserDao
import v4.VehicleDao

/*
 * The account screen's calls on its account holder (ViewModelGraph.accountSync: the vehicle
 * service, the user DAO and the clear-user-data use case). A reading: no file shows more. The
 * holder saves no range, and its one piece of work (runSuspend: detaching the user remotely and
 * clearing local data) is the account deletion (loadSettingsCoroutine); the settings it loads are
 * the signed-in user's, and the range the paired vehicle, from its user DAO's database. The
 * screen's state and effects stay with the view model.
 */

/** Saves the range (SaveRangeClicked); the holder keeps none, so nothing is written. */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun TaggedHolder.setRange() = Unit

/** Loads the settings when the settings source emits: the signed-in user as stored (null when none). */
suspend fun TaggedHolder.getServiceCharacteristic() = (second as UserDao).getCurrentUser()

/**
 * Loads the range when the range source (the paired vehicle's) emits: the stored vehicle (null when
 * none), which the view model keeps as its vehicle for the delete row (saveRangeCoroutine).
 */
suspend fun TaggedHolder.getRange() = VehicleDao((second as UserDao).database).firstVehicle()?.toVehicle()
