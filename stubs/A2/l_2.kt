// Stands in for a merged Runnable under the shrunk name A2.l_2 (three values, kind); kind 2 is
// posted when an observable's subscriber replaces a previous one. What it runs is not shown by its
// callers, so it keeps its values.
package A2

class l_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
