// Stands in for Firestore's FieldFilter under the shrunk name Qa.k_2 (Firestore is not served): a
// the operator, b the value, c the field; e(field, operator, value) makes an IN filter (Qa.p_2)
// for the IN operator and a plain field filter otherwise.
package Qa

open class k_2(@JvmField val c: Ta.j_2, @JvmField val a: j_2, @JvmField val b: rb.k0_2) : l_2() {
    companion object {
        @JvmStatic
        fun e(field: Ta.j_2, operator: j_2, value: rb.k0_2): k_2 =
            if (operator == j_2.IN) p_2(field, value) else k_2(field, operator, value)
    }
}
