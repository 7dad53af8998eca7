package L5

import androidx.compose.runtime.Composer

/**
 * A composable lambda (scope, Composer, changed) over three captured values under its shrunk
 * name; [kind] picks it: 1 is the options screen's option card body (its click, the option and
 * whether it is selected). The option carries no member a file reads, so no file says what the
 * body draws; every kind throws until its file comes in.
 */
class e_2(
    @JvmField val kind: Int,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
