package app.map.route

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope

/**
 * Firebase's auth state listener for AuthStateCoroutine's callbackFlow: each auth state change (and the
 * current state, which Firebase reports on registration) goes into the flow as the FirebaseAuth instance.
 * trySend, because the listener is not a coroutine; callbackFlow's default buffer takes it.
 */
class AuthStateForwarder(
    private val scope: ProducerScope<Any?>,
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        scope.trySend(auth)
    }
}
