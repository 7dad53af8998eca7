// Stands in for the shrunk lambda class B1.b_2 over a context: kind 16 is rememberNavController's
// initial value, a new controller (T2.createNavController).
package B1

import android.content.Context

fun b_2(context: Context, kind: Int): If.a_2 = object : If.a_2 {
    override fun invoke(): Any? = when (kind) {
        16 -> T2.createNavController(context)
        else -> throw IllegalArgumentException("Unknown lambda kind $kind")
    }
}
