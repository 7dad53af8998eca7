// Stands in for a shrunk class of static functions under the name app.map.ui.u_2: q is Compose
// foundation's LazyList (the layout behind LazyColumn and LazyRow) in its lowered form; y, F and C
// are this package's own LabeledSwitch, highlightMatches and NestedScrollContainer under their
// shrunk names.
package app.map.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object u_2 {
    /** The lazy list of [content]'s items, vertical when [isVertical]; the last three are the lowered call's flags. */
    @JvmStatic
    fun q(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?, verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, content: (LazyListScope) -> Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        LazyList(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
            horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
        ) { content(this) }
    }

    /** LabeledSwitch under its shrunk name. */
    @JvmStatic
    fun y(
        modifier: K0.r_2, loading: Boolean, active: Boolean, enabled: Boolean, textRes: Int, onClick: If.a_2,
        activeIconRes: Int, inactiveIconRes: Int, colors: u0.A_2?, showText: Boolean, iconTint: R0.r_2?,
        composer: y0.p_2, changed: Int, changed1: Int, defaults: Int,
    ) = LabeledSwitch(
        modifier, loading, active, enabled, textRes, onClick, activeIconRes, inactiveIconRes, colors, showText, iconTint,
        composer, changed, changed1, defaults,
    )

    /**
     * highlightMatches under its shrunk name. Callers leave style out with null and defaults bit 2;
     * the empty style handed on then is not read.
     */
    @JvmStatic
    fun F(text: r1.f_2, substring: String, style: r1.F_2?, composer: y0.p_2, defaults: Int): r1.f_2 =
        highlightMatches(text, substring, style ?: androidx.compose.ui.text.SpanStyle(), composer, defaults)

    /**
     * NestedScrollContainer under its shrunk name. Callers hand over the remembered lambda
     * G0.f_2.b gives; one that is not already a G0.e_2 is wrapped in one whose block (a
     * three-argument function, as the runtime calls it) hands every call on.
     */
    @JvmStatic
    fun C(topBarState: N7.a_2, content: androidx.compose.runtime.internal.ComposableLambda, composer: y0.p_2, changed: Int) =
        NestedScrollContainer(
            topBarState,
            content as? G0.e_2 ?: G0.e_2({ p1: Any?, c: Composer, ch: Int -> content.invoke(p1, c, ch) }, true, 0),
            composer, changed,
        )
}
