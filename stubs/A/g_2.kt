// Stands in for a merged helper class under the shrunk name A.g_2 (its value a and kind); kind 9 is
// the executor beside a closeable's closer.
package A

class g_2(@JvmField val a: Any?, @JvmField val kind: Int)
