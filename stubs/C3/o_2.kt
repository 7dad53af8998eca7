// Stands in for WorkManager's WorkSpec.WorkInfoPojo under the shrunk name C3.o_2: one stored work
// item as the work database reads it; b is the state as WorkInfo.State's ordinal + 1.
package C3

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import t3.h_2

class o_2(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: h_2,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Constraints,
    @JvmField val h: Int,
    @JvmField val i: BackoffPolicy,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Int,
    @JvmField val m: Int,
    @JvmField val n: Long,
    @JvmField val o: Int,
    @JvmField val p: List<String>,
    @JvmField val q: List<h_2>,
)
