// Stands in for Timber's static tree (the shrunk calls carry no message) under the name the callbacks use.
package logging

import timber.log.Timber

object LogTree {
    @JvmStatic
    fun log(args: Array<Any>) = Timber.d(null as String?, *args)
}
