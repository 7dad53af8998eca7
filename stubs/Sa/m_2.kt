// Stands in for Firestore's QueryPurpose under the shrunk name Sa.m_2 (Firestore is not served).
package Sa

enum class m_2 { LISTEN, EXISTENCE_FILTER_MISMATCH, EXISTENCE_FILTER_MISMATCH_BLOOM, LIMBO_RESOLUTION }
