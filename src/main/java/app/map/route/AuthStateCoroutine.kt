/*
 * Bridges Firebase auth state changes into a callback flow: an AuthStateForwarder wrapping the
 * producer scope is registered as the listener, and ListenerCleanup runs with that listener once
 * the channel closes.
 */
package app.map.route

import app.callbacks.ListenerCleanup
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AuthStateCoroutine : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = AuthStateForwarder(scope)
        val auth = FirebaseAuth.getInstance()
        auth.addAuthStateListener(listener)
        scope.awaitClose { ListenerCleanup(listener, 13).invoke() }
    }
}
