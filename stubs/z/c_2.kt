// Stands in for kotlinx.serialization's builtin serializers under the shrunk name z.c_2: X is nullable.
// T is androidx.core's Preconditions.checkState (message first).
package z

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object c_2 {
    @JvmStatic
    fun X(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** androidx.core's Preconditions.checkState, message first: throws when expression is false. */
    @JvmStatic
    fun T(message: String, expression: Boolean) {
        androidx.core.util.Preconditions.checkState(expression, message)
    }
}
