package app.map.route

import com.google.firebase.auth.FirebaseAuth

/**
 * combine's transform in ModuleStateFlowProvider (its one use: arity 3, no continuation, kind 0):
 * the latest auth state and the latest module state give whether a user is signed in, paired with
 * the module state. A reading: no file shows more.
 */
class ConnectionStateCombiner(val arity: Int, val completion: Any?, val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(auth: Any?, moduleState: Any?): Any? =
        when (kind) {
            0 -> ((auth as FirebaseAuth?)?.currentUser != null) to moduleState
            else -> throw IllegalArgumentException("Unknown combiner kind $kind")
        }
}
