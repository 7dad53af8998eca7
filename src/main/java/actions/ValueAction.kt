package actions

/** A text field's value callback: kind 5 drops the value (the date field is read-only; a click opens the picker). */
class ValueAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> Unit
        else -> throw IllegalArgumentException("No value action of kind $kind")
    }
}
