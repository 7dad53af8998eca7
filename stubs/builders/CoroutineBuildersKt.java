// Stands in for kotlinx.coroutines' launch builder and CoroutineScope(context) under the shrunk name
// builders.CoroutineBuildersKt; launch is coroutines.CoroutineBuildersKt.launch.
package builders;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class CoroutineBuildersKt extends coroutines.CoroutineBuildersKt {
    /** CoroutineScope(context). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
