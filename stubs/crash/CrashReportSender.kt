// Stands in for Firebase Crashlytics' report sender, as the DAO callables' default kind
// (app.tasks.BackgroundTask) calls it: no crash service is reached from this build, so the sender
// keeps each request handed to it and answers with a finished task carrying it.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import request.CrashRequest
import java.util.concurrent.CopyOnWriteArrayList

class CrashReportSender {
    @JvmField
    val sent = CopyOnWriteArrayList<CrashRequest>()

    companion object {
        @JvmStatic
        fun send(sender: CrashReportSender, request: CrashRequest): Task<CrashRequest> {
            sender.sent.add(request)
            return Tasks.forResult(request)
        }
    }
}
