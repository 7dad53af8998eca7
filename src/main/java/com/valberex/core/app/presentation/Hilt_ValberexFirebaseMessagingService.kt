package com.valberex.core.app.presentation

import app.di2.AppComponent
import app.tasks.ValueHolder
import com.google.firebase.messaging.FirebaseMessagingService
import components.ComponentOwner
import dagger.internal.Preconditions
import usecase.OnFirebaseNotificationReceivedUseCase

/**
 * Hilt's generated base of ValberexFirebaseMessagingService (@AndroidEntryPoint), written out (no
 * annotation processing, no bytecode transform): injects the service's members once, from the
 * application's AppComponent, before the base onCreate runs.
 */
abstract class Hilt_ValberexFirebaseMessagingService : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            val service = this as ValberexFirebaseMessagingService
            val component = (application as ComponentOwner).component as AppComponent
            service.onFirebaseNotificationReceivedUseCase =
                OnFirebaseNotificationReceivedUseCase(Preconditions.checkNotNullFromProvides(component.module.app))
            service.onNewFirebaseTokenUseCase = ValueHolder()
        }
    }
}
