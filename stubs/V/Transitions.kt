// Stands in for Compose animation-core's SeekableTransitionState and rememberTransition under the
// shrunk names V.d0_2 and V.A0_2.c, and for a transition's members a (its transition state, which
// the library keeps private: read by reflection), q() (a state's current state) and d (its target
// state, as a State).
package V

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

typealias d0_2<S> = SeekableTransitionState<S>

object A0_2 {
    /** The transition that follows [transitionState]. */
    @Composable
    @JvmStatic
    fun <S> c(transitionState: TransitionState<S>, label: String?): Transition<S> =
        rememberTransition(transitionState, label)
}

private val transitionStateField = Transition::class.java.getDeclaredField("transitionState").apply { isAccessible = true }

/** The state the transition follows. */
@Suppress("UNCHECKED_CAST")
val <S> Transition<S>.a: TransitionState<S>
    get() = transitionStateField.get(this) as TransitionState<S>

/** The state's current state. */
fun <S> TransitionState<S>.q(): S = currentState

/** The transition's target state. */
val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S
            get() = targetState
    }
