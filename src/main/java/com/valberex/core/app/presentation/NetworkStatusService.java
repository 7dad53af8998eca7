/*
 * A LifecycleService that resolves a ConnectivityHolder and a NetworkRepository from a lazily
 * built component and then observes network status in a coroutine. generatedComponent creates the
 * component manager once. injectDependencies fills both fields on its first call. onCreate injects
 * first, so the fields are set before NetworkStatusObserver receives this service.
 */
package com.valberex.core.app.presentation;

import app.network2.ConnectivityHolder;

import app.connection.state.NetworkStatusObserver;
import connection.NetworkComponentManager;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import managers.ServiceComponentManager;

import components.ServiceComponent;

import app.di2.ViewComponent;

import data.NetworkRepository;

public final class NetworkStatusService extends LifecycleService implements ServiceComponent {
    public ConnectivityHolder networkMonitor;
    public NetworkRepository connectivityObserver;
    /**
     * Volatile so that the unlocked null check in generatedComponent reads a fully published
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock ensures that concurrent first calls still build only
     * one ServiceComponentManager.
     */
    @Override // components.ServiceComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Injects the dependencies once, then continues the service creation.
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is both a NetworkComponentManager and
            // a ViewComponent.
            ViewComponent viewComponent = (ViewComponent) ((NetworkComponentManager) generatedComponent());
            this.networkMonitor = (ConnectivityHolder) viewComponent.cacheProvider.get();
            this.connectivityObserver = (NetworkRepository) viewComponent.appComponent.networkRepository.get();
        }
        // This runs on every call, even after injection has already happened.
        super.onCreate();
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public final void onCreate() {
        injectDependencies();
        // The observer is launched in lifecycleScope, so it stops when the service is destroyed.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> new NetworkStatusObserver(this).observeNetworkStatus((Continuation) c), 3);
    }
}
