// Stands in for kotlin.text's string functions under the shrunk name Rf.o_2: J0 is isBlank.
package Rf

object o_2 {
    @JvmStatic
    fun J0(text: CharSequence): Boolean = text.isBlank()
}
