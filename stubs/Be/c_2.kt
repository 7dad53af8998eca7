// Stands in for a merged callback class under the shrunk name Be.c_2 (its value a and kind); kind 6
// wraps a listener registered with a V2.F_2 source.
package Be

class c_2(@JvmField val a: Any?, @JvmField val kind: Int)
