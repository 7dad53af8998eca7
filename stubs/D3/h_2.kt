// Stands in for a shrunk merged Callable under the name D3.h_2, as Lottie's task factory uses it:
// kind 1 is the body of a task whose composition is already at hand (it answers it at once).
package D3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

class h_2(private val value: Any?, private val kind: Int) : Callable<LottieResult<LottieComposition>> {
    override fun call(): LottieResult<LottieComposition> = when (kind) {
        1 -> LottieResult(value as LottieComposition)
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
