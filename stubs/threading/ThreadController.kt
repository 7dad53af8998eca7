// Stands in for the navigation SDK's thread controller and the job/scope pair it hands out (not served;
// the app's own ScopeFactory builds the same pair: a root job and a main-thread scope on it), under the
// invented package `threading` the merged task holder names.
package threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface ThreadController {
    fun controllerScope(): ScopeHolder
}

class ScopeHolder(@JvmField val job: Job, @JvmField val scope: CoroutineScope)
