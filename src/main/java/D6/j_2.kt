package D6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.AnnotatedString

/**
 * A composable lambda (Composer, changed) over one captured value under its shrunk name; [kind] is
 * the composable building it. 22 is UiHelper.annotatedDescriptionCard's card content: the annotated
 * description as plain text (the code gives no style), nothing when it is null. Kinds no file here
 * implies (8, the destination scaffold's top bar; 15, the password field's visibility icon) throw.
 */
class j_2(private val value: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            22 -> {
                val description = value as AnnotatedString?
                if (description != null) {
                    invokeComposable(composer) { Text(description) }
                }
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
