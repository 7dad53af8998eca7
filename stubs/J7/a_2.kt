// Stands in for a merged lambda class under the shrunk name J7.a_2 (a, kind); kind 2 is a
// keyboard action (KeyboardActionScope.() -> Unit) that runs the field's IME action a.
package J7

class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = when (kind) {
        2 -> (a as () -> Unit)()
        else -> throw IllegalStateException("J7.a_2 kind $kind")
    }
}
