// Stands in for Compose foundation's lazy-list internals under their shrunk names in c0, as the
// lowered LazyColumn in MapComposablesKt.LazyColumnContent builds them. The library keeps these
// internal, so each one records what it is given and the lazy layout's body
// (androidx.compose.foundation.lazy.layout.b_2) hands the whole list on to the public LazyColumn /
// LazyRow, which does the same work.
package c0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The list's interval content (its item counts a and b, as the lowered code sets them). */
class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
}

/** The list's semantics state over [state] and its orientation. */
class d_2(@JvmField val state: LazyListState, @JvmField val isVertical: Boolean, @JvmField val kind: Int)

/** The list's beyond-bounds state over [state]. */
class e_2(@JvmField val state: LazyListState, @JvmField val kind: Int)

/**
 * The list's measure policy: the layout parameters the list is drawn with. Drawn by [Draw] as the
 * public LazyColumn (vertical) or LazyRow, whose own measure policy does the measuring.
 */
class n_2(
    @JvmField val state: LazyListState,
    @JvmField val isVertical: Boolean,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val reverseLayout: Boolean,
    @JvmField val itemProvider: Any?,
    @JvmField val verticalArrangement: Arrangement.Vertical?,
    @JvmField val horizontalArrangement: Arrangement.Horizontal?,
    @JvmField val notInspecting: Boolean,
    @JvmField val beyondBoundsItemCount: Int,
    @JvmField val coroutineScope: Any?,
    @JvmField val graphicsContext: Any?,
    @JvmField val horizontalAlignment: Alignment.Horizontal?,
    @JvmField val verticalAlignment: Alignment.Vertical?,
) : If.e_2 {
    override fun invoke(scope: Any?, constraints: Any?): Any? =
        throw UnsupportedOperationException("The list is drawn by LazyColumn/LazyRow (Draw)")

    /** The list's content: what the item provider's current value holds. */
    @Suppress("UNCHECKED_CAST")
    private fun content(): LazyListScope.() -> Unit {
        val provider = (itemProvider as kotlin.reflect.KProperty0<Any?>).get()
        val lambda = (provider as ListContent).content
        return { (lambda as Function1<Any?, Any?>).invoke(this) }
    }

    /** Draws the list; [modifier]'s ScrollSettings (from C.e_2.c0) give its fling and whether the user may scroll. */
    @Composable
    fun Draw(modifier: Modifier) {
        val settings = modifier.foldIn<ScrollSettings?>(null) { found, element -> element as? ScrollSettings ?: found }
        val fling = settings?.flingBehavior
        val userScrollEnabled = settings?.userScrollEnabled ?: true
        if (isVertical) {
            if (fling != null) {
                LazyColumn(modifier, state, contentPadding, reverseLayout,
                    verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
                    horizontalAlignment ?: Alignment.Start, fling, userScrollEnabled, content())
            } else {
                LazyColumn(modifier, state, contentPadding, reverseLayout,
                    verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
                    horizontalAlignment ?: Alignment.Start, userScrollEnabled = userScrollEnabled, content = content())
            }
        } else {
            if (fling != null) {
                LazyRow(modifier, state, contentPadding, reverseLayout,
                    horizontalArrangement ?: if (!reverseLayout) Arrangement.Start else Arrangement.End,
                    verticalAlignment ?: Alignment.Top, fling, userScrollEnabled, content())
            } else {
                LazyRow(modifier, state, contentPadding, reverseLayout,
                    horizontalArrangement ?: if (!reverseLayout) Arrangement.Start else Arrangement.End,
                    verticalAlignment ?: Alignment.Top, userScrollEnabled = userScrollEnabled, content = content())
            }
        }
    }
}

/** The list's scrolling as the scrollable modifier stand-in (C.e_2.c0) was given it. */
class ScrollSettings(@JvmField val flingBehavior: FlingBehavior?, @JvmField val userScrollEnabled: Boolean) : Modifier.Element

/** The list's content as the item provider holds it: the latest content lambda over [state]. */
class ListContent(@JvmField val content: Any?, @JvmField val state: LazyListState)

/** The restart block of MapComposablesKt.LazyColumnContent: re-runs it with the same arguments. */
class k_2(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val content: If.c_2,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.map.ui.LazyColumnContent(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
            composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
