// Stands in for Google Play services' push registration (the instance ID that firebase-iid registers with
// Play services, which hands the app its push token; not served, and no Play services on this machine):
// FirebaseMessaging takes its token from this component. The token is generated once for this installation
// and kept in the app's preferences, as Play services keeps it until it is deleted.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Registered in the manifest's ComponentDiscoveryService, as the library's manifest registers it. */
class Registrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { FirebaseInstanceId(it.get(FirebaseApp::class.java).applicationContext) }
            .build(),
    )
}

/** This installation's instance id and push token, each made on first need and kept in the preferences. */
class FirebaseInstanceId(context: Context) : FirebaseInstanceIdInternal {
    private val store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = kept("id")

    @Synchronized
    override fun getToken(): String {
        val token = store.getString("token", null)
        if (token != null) return token
        return kept("token").also { new -> listeners.forEach { it.onNewToken(new) } }
    }

    override fun getTokenTask(): Task<String> = Tasks.forResult(getToken())

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        store.edit().remove("token").commit()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }

    @Synchronized
    private fun kept(key: String): String = store.getString(key, null)
        ?: UUID.randomUUID().toString().also { store.edit().putString(key, it).commit() }
}
