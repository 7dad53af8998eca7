// Stands in for WorkManager's instance lookup under a shrunk name: a(context) is
// WorkManager.getInstance(context), the AppComponent's managerInstanceProvider (ServiceProvider id 13).
package app.ui10

import android.content.Context
import androidx.work.WorkManager

object q_2 {
    @JvmStatic fun a(context: Context): WorkManager = WorkManager.getInstance(context)
}
