// Stands in for a merged Runnable under the shrunk name A3.f_2 (kind, then its two values a and b).
// Kind 13 hands a surface request (b) again to its surface provider (a). Other kinds keep their
// values; what they run is not shown by their callers.
package A3

class f_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (a as app.map.compose2.Q_2).k(b as app.map.compose2.Z_2)
        }
    }
}
