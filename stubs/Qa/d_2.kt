// Stands in for Firestore's CompositeFilter under the shrunk name Qa.d_2 (Firestore is not served):
// a its filters, b its operator (1 and, 2 or, as the filter helpers test it); b() the filters, e()
// whether it is a conjunction.
package Qa

import java.util.Collections

class d_2(@JvmField val a: List<l_2>, @JvmField val b: Int) : l_2() {
    fun b(): List<l_2> = Collections.unmodifiableList(a)

    fun e(): Boolean = b == 1
}
