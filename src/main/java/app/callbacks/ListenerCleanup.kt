package app.callbacks

import com.google.firebase.auth.FirebaseAuth

/**
 * The cleanup a callback flow runs when it closes: [kind] says what [listener] is and where it was
 * registered. Kind 13: an auth state listener on the default FirebaseAuth (AuthStateCoroutine).
 */
class ListenerCleanup(private val listener: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> FirebaseAuth.getInstance().removeAuthStateListener(listener as FirebaseAuth.AuthStateListener)
            else -> throw IllegalArgumentException("listener cleanup $kind")
        }
    }
}
