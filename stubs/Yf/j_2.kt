// Stands in for a compiled property reference (kotlin.jvm.internal.PropertyReference0Impl) under the
// shrunk name Yf.j_2: the reference to a State's value (the lazy list's item provider), read
// without reflection.
package Yf

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class j_2(
    kind: Int,
    flags: Int,
    owner: Class<*>,
    private val target: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(target, owner, name, signature, flags) {
    override fun get(): Any? = (target as State<*>).value
}
