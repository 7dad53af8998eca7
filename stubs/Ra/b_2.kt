// Stands in for Compose animation's Transition.AnimatedContent under the shrunk name Ra.b_2.a.
// N is a call that does nothing; a0 is a direct executor; c is the app's card (a Material 3 Card, its colours the defaults unless given),
// also in its lowered form; M its default colours (lowered); C is Modifier.clip; s(x, y) the packed Offset;
// E is StateFlow.collectAsState (lowered).
package Ra

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult

object b_2 {
    @JvmStatic
    fun s(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue

    /** The content of each state of [transition], changed with [transitionSpec]. */
    @Composable
    @JvmStatic
    fun <S> a(
        transition: Transition<S>,
        modifier: Modifier,
        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
        contentAlignment: Alignment,
        contentKey: (S) -> Any?,
        content: @Composable AnimatedContentScope.(S) -> Unit
    ) {
        transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content)
    }

    /** A shrunk static call with no arguments and no result (SettingsAboutState makes it); nothing depends on it. */
    @JvmStatic
    fun N() {
    }

    /** A direct executor: runs each task at once on the calling thread. */
    @JvmStatic
    fun a0(): java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    /** A card holding [content]. */
    @Composable
    @JvmStatic
    fun c(modifier: Modifier = Modifier, colors: CardColors? = null, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier, colors = colors ?: CardDefaults.cardColors(), content = content)
    }

    /** [c] with a lowered body lambda (scope, Composer, changed), as the readable helpers hand one in. */
    @Composable
    @JvmStatic
    @JvmName("cLowered")
    fun c(modifier: Modifier = Modifier, colors: CardColors? = null, content: (Any?, Composer, Int) -> Unit) {
        Card(modifier, colors = colors ?: CardDefaults.cardColors()) { content(this, currentComposer, 0) }
    }

    /** The lowered form of [c]: [defaults] bit 0 marks the modifier as not given, bit 1 the colours. */
    @JvmStatic
    fun c(modifier: Modifier?, colors: CardColors?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            c(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, if (defaults and 2 != 0) null else colors) {
                content.invoke(this, currentComposer, 0)
            }
        }

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun C(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The flow's current value as State (StateFlow.collectAsState), in lowered form. */
    @JvmStatic
    fun <T> E(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> =
        invokeComposableForResult(composer) { flow.collectAsState() }

    /** The card's default colours, in lowered form. */
    @JvmStatic
    fun M(composer: Composer): CardColors = invokeComposableForResult(composer) { CardDefaults.cardColors() }
}
