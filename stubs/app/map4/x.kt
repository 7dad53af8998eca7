// Stands in for androidx.credentials' DOM exception helper (shrunk name app.map4.x): builds an exception of the
// template's kind carrying the given DOM error and message.
package app.map4

object x {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> e(domError: o2.a_2, message: CharSequence?, template: T): T = when (template) {
        is p2.b_2 -> p2.b_2(domError, message) as T
        else -> throw q2.a_2()
    }
}
