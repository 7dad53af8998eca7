// Stands in for AndroidX's object pool (androidx.core.util.Pools.SimplePool) under the shrunk name.
package pool

import androidx.core.util.Pools

typealias ObjectPool = Pools.SimplePool<Any>
