package app.support

/**
 * A support topic by its stored code. Only OTHER is known from the code: every unmatched or
 * missing code maps to it.
 */
enum class SupportOption(val code: String) {
    // A guess: no file gives OTHER's stored code.
    OTHER("other");

    companion object {
        val all: List<SupportOption> get() = entries
    }
}
