package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.consent.ui.UnitCallback
import app.map.ui.ClearCacheRow
import app.map.ui.OfflineRegionRow

/**
 * The restart block of the one-argument composables under its shrunk name (the readable
 * app/compose/screens/ActionContentLambda.kt, not in the build yet): [kind] picks the composable,
 * re-run with the captured argument and the flags, bit 0 forced on. Kinds 1 OfflineRegionRow and
 * 28 ClearCacheRow are written here; the others wait for their files and throw.
 */
class c_2(private val captured1: Any?, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> OfflineRegionRow(captured1 as UnitCallback, composer, updateChangedFlags(flags or 1))
            28 -> ClearCacheRow(captured1 as UnitCallback, composer, updateChangedFlags(flags or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
