// Stands in for Compose foundation's SnapLayoutInfoProvider under the names the merged holder
// (the pager's snap layout info provider) gives its two members; the library calls them through it.
package snapping

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

interface SnapOffsetProvider : SnapLayoutInfoProvider {
    /** calculateSnapOffset. */
    fun ease(velocity: Float): Float

    /** calculateApproachOffset. */
    fun interpolate(velocity: Float, decayOffset: Float): Float

    override fun calculateSnapOffset(velocity: Float): Float = ease(velocity)

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = interpolate(velocity, decayOffset)
}
