// Stands in for Firebase Crashlytics' data collection gate, as the DAO callables' kind 19
// (app.tasks.BackgroundTask) opens it: the task completed once sending is allowed.
package collection

import com.google.android.gms.tasks.TaskCompletionSource

class CollectionGate {
    @JvmField
    val readyTask: Any? = TaskCompletionSource<Void?>()
}
