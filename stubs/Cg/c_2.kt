// Stands in for Play services' dynamite holder thread under the shrunk name Cg.c_2 (no Play
// services library is served): a thread in the given group that parks for good, so the context
// class loader set on it stays reachable.
package Cg

class c_2(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        val lock = this as Object
        synchronized(lock) {
            while (true) {
                try {
                    lock.wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
