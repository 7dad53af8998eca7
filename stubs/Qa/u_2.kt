// Stands in for Firestore's OrderBy under the shrunk name Qa.u_2 (Firestore is not served): the
// direction (1 ascending, 2 descending) and the field path.
package Qa

class u_2(@JvmField val a: Int, @JvmField val b: Ta.j_2)
