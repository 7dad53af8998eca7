// Stands in for androidx.work's CancelWorkRunnable.forName: cancels the unique work of that name.
package worktasks

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

class CancelByNameTask(workManager: WorkManagerImpl, name: String, allowReschedule: Boolean) :
    Runnable by CancelWorkRunnable.forName(name, workManager, allowReschedule)
