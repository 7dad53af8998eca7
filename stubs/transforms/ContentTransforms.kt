// Stands in for Compose animation's ContentTransform builder (enter togetherWith exit) under the name the callbacks use.
package transforms

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object ContentTransforms {
    fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
