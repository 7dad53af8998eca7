package unnamed

/**
 * The order CmSdkTaskHolder kind 25 requests its registry groups in (kind 1, the only one used):
 * by their registry ids, byte by byte as unsigned values, a shorter prefix first. A guess: nothing
 * in the code gives the order.
 */
class GroupOrder(val kind: Int) : Comparator<Pair<List<Any?>, List<PropertyInfo>>> {
    override fun compare(a: Pair<List<Any?>, List<PropertyInfo>>, b: Pair<List<Any?>, List<PropertyInfo>>): Int {
        val left = a.first as List<Byte>
        val right = b.first as List<Byte>
        for (index in 0 until minOf(left.size, right.size)) {
            val order = left[index].toUByte().compareTo(right[index].toUByte())
            if (order != 0) return order
        }
        return left.size.compareTo(right.size)
    }
}
