/*
 * Bundles four two-argument callbacks in one Lambda class; invoke switches on kind, and the
 * companion holds one shared instance of arity 2 for each of kinds 0 to 3.
 */
package app.platform

import android.graphics.Matrix
import android.view.View
import kotlin.jvm.internal.Lambda
import p1.a
import p1.d
import y0.*

/**
 * Two-argument function whose body is chosen by kind.
 */
public class MatrixOperation(arity: Int, public val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    public override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Compares the float stored under key n in each argument, treating a missing entry as
            // 0. With 1.5 against a missing entry it returns 1.
            0 -> {
                val p_receiver = first as p1.p_2
                val other = second as p1.p_2
                val key = p1.s_2.n
                val own = p_receiver.d.a.get(key) ?: 0.0f
                val otherParam = other.d.a.get(key) ?: 0.0f
                (own as Number).toFloat().compareTo((otherParam as Number).toFloat())
            }
            1 -> {
                val composer = first as y0.p_2
                // The mask keeps the two low bits of the flags: 6 gives 2, so M is called when z()
                // is also true, while 7 gives 3 and skips it.
                if (((second as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                }
                Unit
            }
            2 -> {
                val c0_receiver = first as app.platform.C0_2
                val matrix = second as Matrix
                c0_receiver.a.getMatrix(matrix)
                Unit
            }
            else -> {
                val view = first as View
                (second as Matrix).set(view.matrix)
                Unit
            }
        }
    }

    public companion object {
        public val INSTANCE_ZERO: MatrixOperation = MatrixOperation(2, 0)
        public val INSTANCE_ONE: MatrixOperation = MatrixOperation(2, 1)
        public val INSTANCE_TWO: MatrixOperation = MatrixOperation(2, 2)
        public val INSTANCE_THREE: MatrixOperation = MatrixOperation(2, 3)
    }
}
