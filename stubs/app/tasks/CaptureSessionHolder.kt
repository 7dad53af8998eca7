// Stands in for WorkManager's work info row (androidx.work.impl.model.WorkSpec.WorkInfoPojo) under
// the name app.tasks.CaptureSessionHolder, as the DAO callables' kind 0 (app.tasks.BackgroundTask)
// builds one per WorkSpec row, with the work's tags and progress; state and backoff policy stay the
// ints the row stores.
package app.tasks

import work.DataBlob
import work.JobSettings

class CaptureSessionHolder(
    @JvmField val id: String?,
    @JvmField val state: Int,
    @JvmField val output: DataBlob,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: JobSettings,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: Int,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val stopReason: Int,
    @JvmField val tags: List<*>,
    @JvmField val progress: List<*>,
)
