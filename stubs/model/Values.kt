// Stands in for Cloud Firestore's value helpers (model.Values) that the index writer calls: the
// max-value marker and the vector test, over the served com.google.firestore.v1.Value.
package model

import com.google.firestore.v1.Value

object Values {
    /** The marker a map's type field holds when the map stands for the largest value. */
    @JvmField
    val MAX_VALUE_TYPE: Value = Value.newBuilder().setStringValue("__max__").build()

    private val VECTOR_VALUE_TYPE: Value = Value.newBuilder().setStringValue("__vector__").build()

    /** True for a map typed as a vector whose value field is an array. */
    @JvmStatic
    fun isVectorValue(value: Value?): Boolean {
        if (value == null || !value.hasMapValue()) return false
        val fields = value.mapValue.fieldsMap
        return fields["__type__"] == VECTOR_VALUE_TYPE && fields["value"]?.hasArrayValue() == true
    }
}
