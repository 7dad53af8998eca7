// Stands in for kotlinx.coroutines.sync's Mutex() factory under the shrunk name cg.e_2.a():
// a new, unlocked mutex.
package cg

import kotlinx.coroutines.sync.Mutex

object e_2 {
    @JvmStatic fun a(): d_2 = Lock(Mutex())

    private class Lock(mutex: Mutex) : d_2, Mutex by mutex
}
