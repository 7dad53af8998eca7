// Stands in for Firestore's Bound under the shrunk name Qa.c_2 (Firestore is not served): the
// position's values and whether it is inclusive.
package Qa

class c_2(@JvmField val a: List<*>, @JvmField val b: Boolean)
