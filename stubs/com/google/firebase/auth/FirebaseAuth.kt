// Stands in for Firebase Authentication (sign-in; not served on Maven Central): one signed-out instance that
// keeps its auth state listeners and tells each the state when it is added.
package com.google.firebase.auth

import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** The registered auth state listeners (the shrunk field the callbacks remove from). */
    @JvmField
    val d: MutableList<AuthStateListener> = CopyOnWriteArrayList()

    /** The reCAPTCHA helper (the shrunk field the reCAPTCHA calls read); none in the stand-in. */
    @JvmField
    var j: app.recaptcha.RecaptchaHelper? = null

    fun addAuthStateListener(listener: AuthStateListener) {
        d.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        d.remove(listener)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
