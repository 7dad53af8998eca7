package eg

/**
 * A one-argument lambda over one captured value under its shrunk name, as UiHelpers.showSummary
 * and showEntryList hand it on to each entry row as its click; [kind] picks it. No file builds
 * one or says what a kind does, so every kind throws until its file comes in.
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
