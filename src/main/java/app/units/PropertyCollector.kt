/*
 * Runs VehicleDaoCallable with variant 1 on the holder's VehicleDao dispatcher, but only when the
 * change is non-null and locked.
 */
package app.units

import app.model.Lock
import app.tasks.TaggedHolder
import app.ui.executeSuspending
import v4.VehicleDao
import v4.VehicleDaoCallable

class PropertyCollector(val holder: TaggedHolder) {
    suspend operator fun invoke(change: Lock?) {
        change?.let {
            if (it.isLocked) {
                val dao = holder.extra as VehicleDao
                executeSuspending(dao.dispatcher, VehicleDaoCallable(dao, 1))
            }
        }
    }
}
