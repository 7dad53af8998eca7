// Stands in for Firestore's DocumentViewChange.Type under the shrunk name Qa.f_2 (Firestore is not
// served).
package Qa

enum class f_2 { REMOVED, ADDED, MODIFIED, METADATA }
