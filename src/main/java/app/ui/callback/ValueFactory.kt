/*
 * Produces a value with no input: code 0 builds a fresh j_2 around a new empty LinkedHashMap on
 * each call, any other code returns null, and the companion holds one shared instance of each.
 */
package app.ui.callback

import H0.j_2
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

class ValueFactory(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return j_2(LinkedHashMap<Any?, Any?>())
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val linkedMapFactory: ValueFactory = ValueFactory(0, 0)

        @JvmField
        val nullFactory: ValueFactory = ValueFactory(0, 1)
    }
}
