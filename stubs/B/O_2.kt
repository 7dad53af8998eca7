// Stands in for an observable's subscriber under the shrunk name B.O_2: the executor and observer
// it calls, and a, set while it is active.
package B

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class O_2(@JvmField val executor: Executor, @JvmField val observer: Any?) {
    @JvmField
    val a = AtomicBoolean(true)
}
