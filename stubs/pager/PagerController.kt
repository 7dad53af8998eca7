// Stands in for Compose foundation's pager state as the pager's snap layout info provider (the
// merged holder app.collections.TaggedHolder, its ease/interpolate) reads it: each member hands
// on to the library's PagerState and PagerLayoutInfo.
package pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

typealias PageItem = PageInfo

class PagerController(@JvmField val state: PagerState) {
    fun layoutInfo(): PagerLayout = PagerLayout(state.layoutInfo)

    fun pageCount(): Int = state.pageCount

    fun pageSize(): Int = state.layoutInfo.pageSize

    fun canScrollForward(): Boolean = state.canScrollForward

    fun canScrollBackward(): Boolean = state.canScrollBackward

    val currentPage: Int
        get() = state.currentPage

    /** The last measured layout. */
    val layoutState: State<PagerLayout> = object : State<PagerLayout> {
        override val value: PagerLayout
            get() = layoutInfo()
    }
}

/** A measured pager layout: its visible pages, sizes and paddings, main axis and snap anchor. */
class PagerLayout(private val info: PagerLayoutInfo) {
    val snapPosition: SnapAnchor
        get() = SnapAnchor(info.snapPosition)

    val visiblePages: List<PageInfo>
        get() = info.visiblePagesInfo

    val orientation: Orientation
        get() = info.orientation

    /** The viewport's IntSize packed: width in the high 32 bits, height in the low. */
    fun viewportSize(): Long = info.viewportSize.packedValue

    val beforePadding: Int
        get() = info.beforeContentPadding

    val afterPadding: Int
        get() = info.afterContentPadding

    val pageSize: Int
        get() = info.pageSize

    val spacing: Int
        get() = info.pageSpacing
}

/**
 * Where a page snaps to in the viewport. The library's SnapPosition also takes the page's index
 * and the page count; the snap positions it ships (Start, Center, End) read neither.
 */
class SnapAnchor(private val position: SnapPosition) {
    fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Int =
        position.position(layoutSize, itemSize, beforeContentPadding, afterContentPadding, 0, 1)
}

/** Picks the final snapping bound from the fling velocity and the bounds before and after. */
fun interface SnapDecider {
    fun select(velocity: Float, lowerBound: Float, upperBound: Float): Float
}
