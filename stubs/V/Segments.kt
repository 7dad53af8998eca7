// Stands in for Compose animation-core's Transition.Segment (r0) and FiniteAnimationSpec (A_2)
// under their shrunk names in V: each is the library's own type.
package V

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

typealias r0 = Transition.Segment<*>

typealias A_2 = FiniteAnimationSpec<*>
