// Stands in for Firebase Crashlytics' report request (the report's session id and its file), as
// the DAO callables' default kind (app.tasks.BackgroundTask) hands it to crash.CrashReportSender.
package request

import java.io.File

class CrashRequest(@JvmField val sessionId: String, @JvmField val file: File?)
