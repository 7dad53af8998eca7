// Stands in for the Firestore admin Index under the shrunk name qb.c_2 (Firestore is not served): v()
// its fields, each with v() its field path, x() its array config (as ordinal + 1; 2 contains) and
// w() its order.
package qb

class c_2(private val fields: List<Field>) {
    fun v(): List<Field> = fields

    class Field(private val fieldPath: String, private val arrayConfig: Int, private val order: a_2) {
        fun v(): String = fieldPath

        fun x(): Int = arrayConfig

        fun w(): a_2 = order
    }
}
