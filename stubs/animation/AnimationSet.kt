// Stands in for Compose's per-component spec lookup (androidx.compose.animation.core's Animations)
// under the shrunk names: the spec for each component of a vector.
package animation

interface AnimationSet {
    operator fun get(index: Int): FloatSpec
}

/** Kind 0: the same spec for every component. */
class IndexedAnimations(val spec: FloatSpec, val kind: Int) : AnimationSet {
    override fun get(index: Int): FloatSpec = spec
}
