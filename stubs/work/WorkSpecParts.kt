// Stands in for WorkManager's stored work data and constraints (androidx.work.Data, Constraints)
// under the invented names work.DataBlob and work.JobSettings, as the DAO callables' kind 0
// (app.tasks.BackgroundTask) reads them from a WorkSpec row: enum values stay the ints the row
// stores, as the shrunk code keeps them.
package work

import androidx.work.Data

class DataBlob(@JvmField val data: Data) {
    companion object {
        /** The data serialized in [bytes] (Data.fromByteArray); a null column is empty data. */
        @JvmStatic
        fun fromBytes(bytes: ByteArray?): DataBlob = DataBlob(if (bytes == null) Data.EMPTY else Data.fromByteArray(bytes))
    }
}

/** A work item's constraints, in the WorkSpec table's column order. */
class JobSettings(
    @JvmField val requiredNetworkType: Int,
    @JvmField val requiresCharging: Boolean,
    @JvmField val requiresDeviceIdle: Boolean,
    @JvmField val requiresBatteryNotLow: Boolean,
    @JvmField val requiresStorageNotLow: Boolean,
    @JvmField val contentTriggerUpdateDelayMillis: Long,
    @JvmField val contentTriggerMaxDelayMillis: Long,
    @JvmField val contentUriTriggers: Set<*>,
)
