package app.tasks

import android.util.LruCache

/**
 * The holder an AppLogger is made from; built from a kind, two captured values and a flag, it is a
 * multi-kind helper. Kind 10 (ScreenContentLambda's secondary constructor) memoizes a three-argument
 * function over an LruCache: [resolve] takes the arguments' tuple as the cache key.
 */
class ValueHolder() {
    private var kind: Int = 0
    private var first: Any? = null
    private var second: Any? = null
    private var flag: Boolean = false

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) : this() {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    /** Kind 10: the cached value for [arguments], computed by the function on a miss and stored. */
    @Suppress("UNCHECKED_CAST")
    fun resolve(arguments: Triple<Any?, Any?, Any?>): Any? = when (kind) {
        10 -> {
            val function = first as Function3<Any?, Any?, Any?, Any?>
            val cache = second as LruCache<Any, Any>
            val cached = cache.get(arguments)
            if (cached != null) {
                cached
            } else {
                val value = function.invoke(arguments.first, arguments.second, arguments.third)
                if (value != null) {
                    cache.put(arguments, value)
                }
                value
            }
        }
        else -> throw IllegalStateException("No resolve for kind $kind")
    }

    /**
     * The fetch this holder was built over: [first] as a suspending one-argument function (the
     * consent screen's holder). A reading: no file shows more.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(argument: Any?): Any? = (first as suspend (Any?) -> Any?).invoke(argument)

    /**
     * Takes a new push token (ValberexFirebaseMessagingService.onNewToken). A reading: no file shows
     * where it goes, and no API call sends one on its own; a session is created with the token
     * Firebase gives at that time (PushTokenProvider), so nothing here keeps it.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun storeToken(token: String) {
    }
}
