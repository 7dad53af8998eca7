package session

import com.google.firebase.auth.FirebaseAuth

/** The session's auth state listener, under the name the callbacks use. */
typealias SessionAuthListener = FirebaseAuth.AuthStateListener
