// Stands in for Firestore's WriteBatch proto under the shrunk name Va.j_2 (Firestore is not served):
// x() its batch id, y() its local write time (z() seconds, y() nanoseconds), w()/v(i) its base
// writes, A()/z(i) its writes.
package Va

import app.map.ui.n0_2

class j_2(
    private val batchId: Int,
    private val localWriteTime: Time,
    private val baseWrites: List<n0_2>,
    private val writes: List<n0_2>,
) {
    fun x(): Int = batchId

    fun y(): Time = localWriteTime

    fun w(): Int = baseWrites.size

    fun v(index: Int): n0_2 = baseWrites[index]

    fun A(): Int = writes.size

    fun z(index: Int): n0_2 = writes[index]

    class Time(private val seconds: Long, private val nanos: Int) {
        fun z(): Long = seconds

        fun y(): Int = nanos
    }
}
