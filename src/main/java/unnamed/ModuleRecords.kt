package unnamed

import androidx.room.CoroutinesRoom
import app.tasks.BackgroundTask

// A scanned module as saveProperty and saveProperties store it, under the names they give it.

/** The scanned modules' store under the name saveProperty takes it by. */
typealias PropertyStore = core.ObserverRegistry

/** A scanned module (its serial, hardware address and advertised name). */
typealias PropertyRecord = ScanModule

/** The module's `module` row (as HwAddressResolver's cacheScanResult writes it). */
fun ScanModule.toEntity(): ModuleEntity = ModuleEntity(serial, hwAddress, name)

/** Inserts (or replaces) [entity] in one transaction (BackgroundTask kind 5). */
suspend fun DatabaseHolder.insert(entity: ModuleEntity) {
    CoroutinesRoom.execute(database, true, BackgroundTask(5, this, entity))
}

/** Inserts (or replaces) every one of [entities] in one transaction (BackgroundTask kind 6). */
suspend fun DatabaseHolder.insertAll(entities: List<ModuleEntity>) {
    CoroutinesRoom.execute(database, true, BackgroundTask(6, this, ArrayList(entities)))
}
