// Stands in for kotlinx.coroutines' launch builder (launch$default) under the shrunk name
// coroutines.CoroutineBuilders, for Kotlin callers; it is coroutines.CoroutineBuildersKt.launch.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutineBuildersKt.launch(scope, context, start, block, defaults)
}
