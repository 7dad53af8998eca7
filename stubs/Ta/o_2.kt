// Stands in for Firestore's SnapshotVersion under the shrunk name Ta.o_2 (Firestore is not served):
// the timestamp it wraps.
package Ta

class o_2(@JvmField val a: ha.o_2)
