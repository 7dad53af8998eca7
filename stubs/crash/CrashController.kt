// Stands in for Firebase Crashlytics' crash controller (its internals are not served under these
// names), as the DAO callables' kinds 19 and 20 (app.tasks.BackgroundTask) read it: the report
// directory and its filter, the session/event/metadata directories, the reports-ready and
// data-collection gates, the crash executor, and the per-key enabled flags markEnabled keeps.
package crash

import collection.CollectionGate
import com.google.android.gms.tasks.TaskCompletionSource
import storage.ReportFilter
import storage.WaypointHolder
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

class CrashController(
    directory: File,
    store: WaypointHolder,
    executor: ExecutorService,
) {
    /** Where cached reports are written. */
    class FileStore(@JvmField val directory: Any?)

    /** The holder of the session, event and metadata directories. */
    class CacheHolder(@JvmField val store: Any?)

    /** The crash executor. */
    class Workers(@JvmField val executor: Any?)

    @JvmField
    val fileStore = FileStore(directory)

    @JvmField
    val cacheHolder = CacheHolder(store)

    @JvmField
    val workers = Workers(executor)

    @JvmField
    val reportsReady = TaskCompletionSource<Void?>()

    @JvmField
    val collectionGate = CollectionGate()

    /** The enabled flag kept per key. */
    @JvmField
    val enabled = ConcurrentHashMap<String, Boolean>()

    companion object {
        /** Which files of the report directory are reports: the regular files, not folders. */
        @JvmField
        val reportFilter = ReportFilter()

        @JvmStatic
        fun markEnabled(controller: CrashController, key: String, value: Boolean) {
            controller.enabled[key] = value
        }
    }
}
