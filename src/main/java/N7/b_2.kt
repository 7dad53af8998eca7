package N7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A composable lambda (scope, Composer, changed) over three captured values under its shrunk
 * name, as G0.f_2.b remembers it; [kind] picks it. Kind 10 is UiHelper.titledCard's card body:
 * the title over the given content, the whole body clicking through to onClick. The other kinds
 * seen (0 UiHelper.stateForm's body, 5 and 8 DurationUtils' screen bodies, 7 MapComposablesKt's
 * banner) are drawn by files not written yet and throw.
 */
class b_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            10 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onClick = a as If.a_2
                val title = b as String
                val content = c as ComposableLambda
                invokeComposable(composer) {
                    Column(
                        Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(Y4.t_2.f.dp),
                    ) {
                        Text(title, style = MaterialTheme.typography.titleMedium)
                        content.invoke(currentComposer, 0)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
