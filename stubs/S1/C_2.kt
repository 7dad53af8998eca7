// Stands in for AndroidX core's TaskStackBuilder under the shrunk name S1.C_2: b is the context it
// starts from, a the intents added after the parents, e(component) adds the component's parent
// activities, f() starts the whole stack as a new task.
package S1

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

class C_2(@JvmField val b: Context) {
    @JvmField
    val a: ArrayList<Intent> = ArrayList()

    private val builder = TaskStackBuilder.create(b)

    fun e(component: ComponentName) {
        builder.addParentStack(component)
    }

    fun f() {
        for (intent in a) {
            builder.addNextIntent(intent)
        }
        builder.startActivities()
    }
}
