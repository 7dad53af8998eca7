/*
 * Holds two factory functions: one yields a new four-entry LruCache, the other Unit.
 */
package routeline2

import android.util.LruCache

object CacheFactoryLambda {
    @JvmField
    val cacheFactory: () -> Any = { LruCache<Any, Any>(4) }

    @JvmField
    val emptyFactory: () -> Any = { Unit }
}
