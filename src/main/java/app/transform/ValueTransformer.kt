package app.transform

/**
 * The value mappers Expected.mapValue takes, by kind. Kind 12 is NavigationCallback's, over a cleared
 * route line's value handed on to the route line's update callback; a reading: no line shows what it
 * maps the value to, so it hands it on unchanged.
 */
class ValueTransformer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        12 -> value
        else -> throw IllegalStateException("No value transformer of kind $kind")
    }
}
