// Stands in for Compose foundation's lazy staggered grid measured item under the shrunk name
// d0.q_2: the item's size, packed as an IntSize (width in the high 32 bits, height in the low), in p.
package d0

class q_2(@JvmField val p: Long)
