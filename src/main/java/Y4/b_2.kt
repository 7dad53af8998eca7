package Y4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A composable lambda (Composer, changed) over one captured value under its shrunk name; [kind] is
 * the composable building it. 5 is UiHelper.descriptionCard's card content: the description as
 * plain text (the code gives no style). Kinds no file here implies throw.
 */
class b_2(private val value: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            5 -> invokeComposable(composer) { Text(value as String) }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
