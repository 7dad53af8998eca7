package callbacks

/** A keyboard action callback over a screen callback: kind 1 runs [action] (a field's submit on Done). */
class ActionAdapter(private val action: () -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        1 -> {
            action()
            Unit
        }
        else -> throw IllegalArgumentException("No action adapter of kind $kind")
    }
}
