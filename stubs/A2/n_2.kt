// Stands in for the shrunk runnable class A2.n_2; kind 2 is ML Kit's cleaner's own no-op action.
package A2

class n_2(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
