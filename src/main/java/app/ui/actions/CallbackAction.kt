package app.ui.actions

/**
 * A one-argument callback handed on: [kind] 17, the settings home panel's, passes the picked item
 * on to [callback].
 */
class CallbackAction(private val kind: Int, private val callback: Function1<*, *>?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (callback as ((Any?) -> Any?)?)?.invoke(item)
    }
}
