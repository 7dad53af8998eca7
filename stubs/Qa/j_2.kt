// Stands in for Firestore's FieldFilter.Operator under the shrunk name Qa.j_2 (Firestore is not
// served).
package Qa

enum class j_2 {
    LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
    ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
}
