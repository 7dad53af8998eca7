// Stands in for Firebase's Timestamp under the shrunk name ha.o_2 (Firestore is not served): the
// nanoseconds and seconds it is built with.
package ha

class o_2(@JvmField val nanoseconds: Int, @JvmField val seconds: Long)
