package Q6

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The preferences screen's one-time effect (SharedHelpers.effectScaffoldScreen's DisposableEffect)
 * under its shrunk name: (context, the S4.e_2 local's value, kind).
 */
class i(
    @JvmField val context: Context,
    @JvmField val local: S4.c_2,
    @JvmField val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    // A reading: no file shows more. No file shows what the effect does with the context and the
    // local, so it starts nothing and has nothing to dispose.
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> scope.onDispose { }
        else -> throw IllegalArgumentException("Unknown effect kind $kind")
    }
}
