// Stands in for Lottie's LottieCompositionFactory internals under their shrunk names (V3): a_2 is
// LottieComposition; m_2 a LottieTask of a composition, whose b and a add its result and failure
// listeners; b_2 the task's body (kind 0: parse an asset, cached under its name); c_2 the
// listener (either kind) that drops a finished task from d_2.a, the tasks still running by key.
package V3

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

typealias a_2 = LottieComposition

class m_2(body: Callable<LottieResult<LottieComposition>>) : LottieTask<LottieComposition>(body) {
    fun b(listener: LottieListener<in LottieComposition>): m_2 {
        addListener { listener.onResult(it) }
        return this
    }

    fun a(listener: LottieListener<in Throwable>): m_2 {
        addFailureListener { listener.onResult(it) }
        return this
    }
}

class b_2(private val context: Context, private val name: String?, private val kind: Int) :
    Callable<LottieResult<LottieComposition>> {
    override fun call(): LottieResult<LottieComposition> = when (kind) {
        0 -> LottieCompositionFactory.fromAssetSync(context, name, name)
        else -> throw IllegalStateException("unknown kind $kind")
    }
}

class c_2(private val key: String, private val completed: AtomicBoolean, private val kind: Int) :
    LottieListener<Any?> {
    override fun onResult(result: Any?) {
        d_2.a.remove(key)
        completed.set(true)
    }
}

object d_2 {
    @JvmField
    val a: MutableMap<String, m_2> = Collections.synchronizedMap(HashMap())
}
