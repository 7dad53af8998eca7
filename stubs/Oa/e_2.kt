// Stands in for Firestore's DocumentSnapshot (Firestore is not served) under the shrunk name Oa.e_2:
// keeps the document's fields; a(type, field) gives a field's value as that type (null when absent).
package Oa

class e_2(@JvmField val fields: Map<String, Any?>) {
    fun a(type: Class<*>, field: String): Any? = type.cast(fields[field])
}
