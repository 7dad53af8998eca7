// Stands in for the Firestore admin Index.IndexField.Order under the shrunk name qb.a_2 (Firestore
// is not served).
package qb

enum class a_2 { ORDER_UNSPECIFIED, ASCENDING, DESCENDING }
