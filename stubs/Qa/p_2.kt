// Stands in for Firestore's InFilter under the shrunk name Qa.p_2 (Firestore is not served): a
// field filter whose value is the array of allowed values.
package Qa

class p_2(field: Ta.j_2, value: rb.k0_2) : k_2(field, j_2.IN, value)
