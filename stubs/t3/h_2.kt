// Stands in for WorkManager's Data under the shrunk name t3.h_2 (androidx.work.Data is final):
// holds the real Data; c is Data.EMPTY.
package t3

import androidx.work.Data

class h_2(@JvmField val data: Data) {
    companion object {
        @JvmField
        val c = h_2(Data.EMPTY)
    }
}
