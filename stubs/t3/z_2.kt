// Stands in for WorkManager's WorkInfo.PeriodicityInfo under the shrunk name t3.z_2.
package t3

import androidx.work.WorkInfo

class z_2(repeatIntervalMillis: Long, flexIntervalMillis: Long) {
    val info = WorkInfo.PeriodicityInfo(repeatIntervalMillis, flexIntervalMillis)
}
