// Stands in for Firestore's TargetData under the shrunk name Sa.F_2 (Firestore is not served):
// target, target id, sequence number, purpose, snapshot version, last limbo-free snapshot version,
// resume token and expected count.
package Sa

class F_2(
    @JvmField val a: Qa.B_2,
    @JvmField val b: Int,
    @JvmField val c: Long,
    @JvmField val d: m_2,
    @JvmField val e: Ta.o_2,
    @JvmField val f: Ta.o_2,
    @JvmField val g: Any?,
    @JvmField val h: Int?,
)
