package F7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui8.SerializationSupport

/**
 * The restart block of the two-text composables under its shrunk name: kind 0 re-runs
 * SerializationSupport.showTermsText, 1 showSubtitledText, with the captured texts and [changed]
 * flags, bit 0 forced on. app.ui2.PreviewContentLambda has the same shape but is not in the build
 * yet; once it is, this should become its alias.
 */
class d_2(private val first: String, private val changed: Int, private val kind: Int, private val second: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> SerializationSupport.showTermsText(first, second, composer, flags)
            1 -> SerializationSupport.showSubtitledText(first, second, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
