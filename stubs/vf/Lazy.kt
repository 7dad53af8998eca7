// Stands in for kotlin's lazy values under their shrunk names: vf.i is LazyThreadSafetyMode, vf.h_2
// Lazy, vf.p_2 the synchronized lazy (handing on to the real one), vf.o_2 and vf.B_2 the
// publication and unsynchronized lazies whose initializer (a) and value (b) their callers set, and
// vf.x the marker of a value not made yet.
package vf

typealias i = kotlin.LazyThreadSafetyMode

typealias h_2 = kotlin.Lazy<Any?>

class p_2(initializer: () -> Any?) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

object x

/** Several threads may run the initializer; the first value stored is the one all of them see. */
class o_2 : Lazy<Any?> {
    @JvmField
    var a: (() -> Any?)? = null

    @Volatile
    @JvmField
    var b: Any? = x

    override val value: Any?
        get() {
            if (b === x) {
                val initializer = a
                if (initializer != null) {
                    val made = initializer()
                    synchronized(this) {
                        if (b === x) {
                            b = made
                            a = null
                        }
                    }
                }
            }
            return b
        }

    override fun isInitialized(): Boolean = b !== x
}

/** No locking: for callers that use the value from one thread only. */
class B_2 : Lazy<Any?> {
    @JvmField
    var a: (() -> Any?)? = null

    @JvmField
    var b: Any? = x

    override val value: Any?
        get() {
            if (b === x) {
                b = a!!()
                a = null
            }
            return b
        }

    override fun isInitialized(): Boolean = b !== x
}
