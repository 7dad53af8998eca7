// Stands in for the camera preview's stream state observer under the shrunk name N.d_2: keeps the
// camera info, the stream state it updates and the implementation it watches.
package N

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
