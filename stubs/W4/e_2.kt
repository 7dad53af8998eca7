// Stands in for the shrunk lambda class W4.e_2 (lambdas that capture nothing, told apart by kind).
// Kind 10 is a back handler's callback: the back press is consumed and nothing else happens. Kind 11
// makes a password field's visibility state, hidden at first.
package W4

class e_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> Unit
        11 -> androidx.compose.runtime.mutableStateOf(false)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
