package dates

/** A row's click: kind 20 hands the row's item to the list's click callback. */
class ItemClick(private val kind: Int, private val onClick: (Any?) -> Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> onClick(item)
            else -> throw IllegalArgumentException("No item click of kind $kind")
        }
    }
}
