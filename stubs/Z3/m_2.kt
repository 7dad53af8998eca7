// Stands in for lottie-compose's LottieCompositionResult (not served) under the shrunk name Z3.m_2:
// the composition once loaded (Compose state, so a reader recomposes then), or the failure.
package Z3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition

class m_2 {
    var value: LottieComposition? by mutableStateOf(null)
        private set
    var error: Throwable? by mutableStateOf(null)
        private set
    val isComplete: Boolean get() = value != null || error != null

    /** The first outcome wins; later ones are dropped. */
    @Synchronized
    fun complete(composition: LottieComposition) {
        if (!isComplete) value = composition
    }

    @Synchronized
    fun completeExceptionally(failure: Throwable) {
        if (!isComplete) error = failure
    }
}
