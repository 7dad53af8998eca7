// Stands in for Firestore's Target under the shrunk name Qa.B_2 (Firestore is not served): path,
// collection group, filters, order bys, limit (-1 none), start and end bounds.
package Qa

class B_2(
    @JvmField val a: Ta.m_2,
    @JvmField val b: String?,
    @JvmField val c: List<l_2>,
    @JvmField val d: List<u_2>,
    @JvmField val e: Long,
    @JvmField val f: c_2?,
    @JvmField val g: c_2?,
)
