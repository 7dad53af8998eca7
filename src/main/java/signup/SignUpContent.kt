package signup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A sign-up screen's top bar as a composable lambda (Composer, changed). [kind] 0 is the birth-date
 * step's bar ([captured] its handler, NavActionHandler case 0: its back sends Back), 21 the bar that
 * scrolls with the content ([captured] the scroll behavior). The title is not given by the callers,
 * so the bars show none.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SignUpContent(private val captured: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            when (kind) {
                21 -> TopAppBar(title = {}, scrollBehavior = captured as TopAppBarScrollBehavior)
                else -> app.routesearch.BackTopBar { (captured as app.route.handlers.NavActionHandler?)?.invoke(app.route.handlers.Back) }
            }
        }
    }
}
