// Stands in for a merged callback class under the shrunk name Be.c_2 (its value a and kind); kind 6
// wraps a listener registered with a V2.F_2 source. Built from a save function alone (kind 0), it
// is that function as a saver's save step (SaverScope, value): invoking it hands on to a.
package Be

@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    constructor(save: Function2<Any?, Any?, Any?>) : this(save, 0)

    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        0 -> (a as (Any?, Any?) -> Any?)(scope, value)
        else -> throw UnsupportedOperationException("Kind $kind is not a save step")
    }
}
