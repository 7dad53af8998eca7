// Stands in for kotlinx.serialization's builtin serializers under the shrunk name z.c_2: X is nullable.
package z

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object c_2 {
    @JvmStatic
    fun X(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
