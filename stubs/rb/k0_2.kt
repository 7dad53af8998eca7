// Stands in for Firestore's protobuf Value under the shrunk name rb.k0_2 (Firestore is not
// served): it keeps what it is given; G() is its array value, whose a() lists the elements.
package rb

class k0_2(@JvmField val value: Any?, private val elements: List<k0_2> = emptyList()) {
    fun G(): ArrayValue = ArrayValue(elements)

    class ArrayValue(private val values: List<k0_2>) {
        fun a(): List<k0_2> = values
    }
}
