package O6

/** The consent card's actions under their shrunk name: its checkbox's changes go to [onCheckedChange]. */
fun interface i {
    fun onCheckedChange(checked: Boolean)
}
