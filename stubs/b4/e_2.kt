// Stands in for Lottie's LottieCompositionCache under the shrunk name b4.e_2: b is the one cache,
// a its entries by cache key (read through the real LottieCompositionCache).
package b4

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.LottieCompositionCache

class e_2 private constructor() {
    @JvmField
    val a: Entries = Entries()

    class Entries {
        operator fun get(key: String?): LottieComposition? =
            if (key == null) null else LottieCompositionCache.getInstance().get(key)
    }

    companion object {
        @JvmField
        val b = e_2()
    }
}
