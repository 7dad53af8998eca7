// Stands in for WorkManager's WorkInfo under the shrunk name t3.A_2; b is the state as the shrunk
// code keeps it (WorkInfo.State's ordinal + 1). toWorkInfo hands on to the real WorkInfo.
package t3

import androidx.work.Constraints
import androidx.work.WorkInfo
import java.util.UUID

class A_2(
    val id: UUID,
    @JvmField val b: Int,
    val tags: Set<String>,
    val outputData: h_2,
    val progress: h_2,
    val runAttemptCount: Int,
    val generation: Int,
    val constraints: Constraints,
    val initialDelayMillis: Long,
    val periodicity: z_2?,
    val nextScheduleTimeMillis: Long,
    val stopReason: Int,
) {
    fun toWorkInfo(): WorkInfo = WorkInfo(
        id, WorkInfo.State.entries[b - 1], tags, outputData.data, progress.data, runAttemptCount,
        generation, constraints, initialDelayMillis, periodicity?.info, nextScheduleTimeMillis, stopReason,
    )
}
