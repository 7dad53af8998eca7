// Stands in for WorkManager's androidx.work.Logger under the name the code uses; hands on to it.
package app.work

object WorkLogger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
