// Stands in for a camera's surface request under the shrunk name app.map.compose2.Z_2 (the camera
// library is not served): c is the camera asking, b(executor, listener) keeps the listener told of
// the request's transformation. The camera keeps its info (j()) and its state observable
// (getCameraState(), whose subscribers by observer are c).
package app.map.compose2

import java.util.concurrent.Executor

class Z_2(@JvmField val c: Camera) {
    private var listener: Pair<Executor, Any?>? = null

    fun b(executor: Executor, listener: Any?) {
        this.listener = executor to listener
    }

    class Camera(private val info: Any?) {
        private val state = StateObservable()

        fun j(): Any? = info

        fun getCameraState(): StateObservable = state
    }

    class StateObservable {
        @JvmField
        val c: HashMap<Any?, Any?> = HashMap()
    }
}
