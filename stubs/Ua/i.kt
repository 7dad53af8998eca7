// Stands in for Firestore's MutationBatch under the shrunk name Ua.i (Firestore is not served): batch
// id, local write time, base mutations and mutations.
package Ua

class i(@JvmField val a: Int, @JvmField val b: ha.o_2, @JvmField val c: List<Any?>, @JvmField val d: List<Any?>)
