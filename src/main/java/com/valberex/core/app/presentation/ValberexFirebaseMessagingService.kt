/*
 * Receives Firebase Cloud Messaging callbacks in a Hilt-injected service. Incoming messages go
 * straight to the notification use case on the calling thread. New tokens are stored on a
 * background coroutine through the injected ValueHolder.
 */
package com.valberex.core.app.presentation

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.OnFirebaseNotificationReceivedUseCase
import app.tasks.ValueHolder

@AndroidEntryPoint
class ValberexFirebaseMessagingService : Hilt_ValberexFirebaseMessagingService() {

    @Inject lateinit var onFirebaseNotificationReceivedUseCase: OnFirebaseNotificationReceivedUseCase
    @Inject lateinit var onNewFirebaseTokenUseCase: ValueHolder

    override fun onMessageReceived(message: RemoteMessage) {
        onFirebaseNotificationReceivedUseCase.execute(message)
    }

    override fun onNewToken(token: String) {
        // Copies the injected instance into a local, so the coroutine does not read the service
        // field later.
        val tokenUseCase = onNewFirebaseTokenUseCase
        // Each token gets a new scope that is not tied to the service's lifecycle, so storing can
        // continue after onNewToken returns.
        CoroutineScope(Dispatchers.Default).launch {
            tokenUseCase.storeToken(token)
        }
    }
}
