/*
 * Composable wrapper that, each time it runs, passes host, flags, changedFlags, interactionSource
 * and content unchanged to DurationUtils.showInteractionSurface.
 */
package app.trip2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import app.duration.DurationUtils
import kotlin.jvm.functions.Function0
import u0.z1_2

class InteractionLambda(
    val host: z1_2,
    val flags: Int,
    val changedFlags: Int,
    val interactionSource: MutableInteractionSource,
    val content: Function0<Unit>,
    val changedFlagsCopy: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DurationUtils.showInteractionSurface(host, flags, changedFlags, interactionSource, content)
    }
}
