// Stands in for androidx.core's ContextCompat under the shrunk name T1.h_2 (getColorStateList,
// checkSelfPermission, ...): it is ContextCompat itself.
package T1

typealias h_2 = androidx.core.content.ContextCompat
