// Stands in for the fragment manager's launched-request bookkeeping under the shrunk name F2.K_2: C
// is the queue of pending requests, oldest first; c the fragment store, G(who) finding a fragment
// by its who.
package F2

class K_2 {
    @JvmField
    val C: java.util.ArrayDeque<H_2> = java.util.ArrayDeque()

    @JvmField
    val c = Store()

    class Store {
        private val byWho = HashMap<String, Any>()

        fun G(who: String): Any? = byWho[who]
    }
}
