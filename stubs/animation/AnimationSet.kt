// Stands in for Compose's per-component spec lookup (androidx.compose.animation.core's Animations)
// under the shrunk names: the spec for each component of a vector.
package animation

import app.dashboard.MetricState
import app.dashboard.Unspecified
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface AnimationSet {
    operator fun get(index: Int): FloatSpec
}

/** Kind 0: the same spec for every component. */
class IndexedAnimations(val spec: FloatSpec, val kind: Int) : AnimationSet {
    override fun get(index: Int): FloatSpec = spec

    /**
     * The pending lock state TaggedHolder.observeLockState combines last (CombineBlock takes it as a
     * MetricState). A reading: no file shows more, so it is the neutral "no pending state".
     */
    fun observe(): Flow<MetricState> = flowOf(Unspecified.instance)
}
