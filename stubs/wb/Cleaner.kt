// Stands in for ML Kit's reference cleaner under its shrunk names in wb: a_2 keeps the reference
// queue and the live references; l_2 is one phantom reference that runs its action once cleaned.
package wb

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.Collections

class a_2 {
    @JvmField val a = ReferenceQueue<Any>()
    @JvmField val b: MutableSet<l_2> = Collections.synchronizedSet(HashSet())
}

class l_2(referent: Any, queue: ReferenceQueue<Any>, private val references: MutableSet<l_2>, private val action: Runnable) :
    PhantomReference<Any>(referent, queue) {
    fun a() {
        if (references.remove(this)) {
            clear()
            action.run()
        }
    }
}

/** A dependency an AppLogger factory looks up in its container. */
class g_2
