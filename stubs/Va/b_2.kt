// Stands in for Firestore's MaybeDocument proto under the shrunk name Va.b_2 (Firestore is not
// served): A() which document it holds, as ordinal + 1 (1 no document, 2 document, 3 unknown), C() the no
// document, z() the document, D() the unknown document, B() whether it has committed mutations.
package Va

class b_2(
    private val valueCase: Int,
    private val noDocument: Missing?,
    private val document: Found?,
    private val unknownDocument: Missing?,
    private val hasCommittedMutations: Boolean,
) {
    fun A(): Int = valueCase

    fun C(): Missing = noDocument!!

    fun z(): Found = document!!

    fun D(): Missing = unknownDocument!!

    fun B(): Boolean = hasCommittedMutations

    /** A document known missing or unknown: y() its name, z() its version. */
    class Missing(private val name: String, private val version: ha.o_2) {
        fun y(): String = name

        fun z(): ha.o_2 = version
    }

    /** A found document: A() its name, B() its update time, z() its fields. */
    class Found(private val name: String, private val updateTime: ha.o_2, private val fields: Map<String, Any?>) {
        fun A(): String = name

        fun B(): ha.o_2 = updateTime

        fun z(): Map<String, Any?> = fields
    }
}
