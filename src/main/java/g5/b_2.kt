package g5

import androidx.compose.runtime.Composer

/**
 * A composable lambda (scope, Composer, changed) over two captured values under its shrunk name;
 * [kind] picks it: 3 the overview route's scaffold body (its state and view model), 6 the panel's
 * item card body (the item and its click). No file says what either draws, so every kind throws
 * until its file comes in.
 */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
