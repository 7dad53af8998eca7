// Stands in for Firebase Crashlytics' file store helpers (not served under these names), as the
// DAO callables' kind 19 (app.tasks.BackgroundTask) uses them: the report filter, the session,
// event and metadata directories, a null-safe array-to-list, and recursive deletion.
package storage

import java.io.File
import java.io.FileFilter

/** Accepts the regular files of a report directory. */
class ReportFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile
}

class WaypointList(
    @JvmField val sessionDir: Any?,
    @JvmField val eventDir: Any?,
    @JvmField val metaDir: Any?,
) {
    companion object {
        /** The files listed, or an empty list when listing failed (null). */
        @JvmStatic
        fun asList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}

class WaypointHolder(@JvmField val waypoints: WaypointList) {
    companion object {
        /** Deletes each file, and each folder with everything in it. */
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) {
                file.deleteRecursively()
            }
        }
    }
}
