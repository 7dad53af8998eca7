// Stands in for Compose's animation vectors (androidx.compose.animation.core.AnimationVector)
// under the shrunk name; size() is the vector's size, the rest are its own members.
package animation

import androidx.compose.animation.core.AnimationVector

typealias VectorValues = AnimationVector

fun AnimationVector.size(): Int = size
