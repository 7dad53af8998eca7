package A7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import app.consent.viewmodel.NavActionHandler

/**
 * A composable lambda (Composer, changed) over two captured values under its shrunk name; [kind]
 * picks it: 0 the privacy (paywall) screen's top bar, whose close button, shown while the state
 * allows leaving, hands the checkout's Back to the screen's handler (NavActionHandler kind 0; its
 * title left empty since the code gives none); 2 NestedScrollContainer's
 * top bar (the theft report form's), whose back arrow runs the captured action (N7.a_2 kind 0), the
 * title left empty too. Other kinds are drawn by files not written yet and throw.
 */
class m_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val handler = first as NavActionHandler
                val state = second as State<*>
                invokeComposable(composer) {
                    TopAppBar(
                        title = { Text("") },
                        actions = {
                            if ((state.value as o_2).isDismissible) {
                                IconButton(onClick = { handler(app.consent.viewmodel.SubscriptionCheckoutAction.Back) }) {
                                    Icon(Icons.Filled.Close, contentDescription = null)
                                }
                            }
                        },
                    )
                }
            }
            2 -> {
                val onBack = first as N7.a_2
                val scrollBehavior = second as TopAppBarScrollBehavior
                invokeComposable(composer) {
                    TopAppBar(
                        title = { Text("") },
                        navigationIcon = {
                            IconButton(onClick = { onBack() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        scrollBehavior = scrollBehavior,
                    )
                }
            }
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
