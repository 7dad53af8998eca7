/*
 * A LifecycleService that pulls its collaborators from a lazily built component and then starts
 * three coroutines in its lifecycle scope. These are a device-state collector, a ride-mode
 * subscriber and a recording observer. generatedComponent creates a single ServiceComponentManager
 * and returns its component. injectDependencies casts that component to a ViewComponent and fills
 * the public fields from its providers and from the AppComponent it holds. onCreate injects before
 * launching, because each coroutine is handed this service.
 */
package com.valberex.core.app.presentation;

import app.tasks.CmSdkTaskHolder;
import app.session.BluetoothStateMonitor;
import notification.CreateSystemNotificationUseCase;
import app.units.PropertyDependencies;
import app.vehicle.CmSdkHolder;
import app.vehicle.LightsController;
import app.vehicle.VehiclePairingStore;
import connection.ComponentManager;
import app.connection.state.ObserveDeviceStateCollector;
import app.connection.state.RecordingObserver;
import app.connection.state.RideModeSubscriber;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.ui.host.MultiTypeHolder;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import app.di.StoreHolder;

import managers.ServiceComponentManager;

import components.ServiceComponent;

import app.di2.AppComponent;
import app.di2.ViewComponent;

import providers.ProviderHolder;

import data.Clock;

import app.subscription2.SubscriptionDao;

import unnamed.CmSdkComponents;

public final class BluetoothConnectionService extends LifecycleService implements ServiceComponent {
    public CmSdkHolder connectionRepository;
    public PropertyDependencies deviceRepository;
    public MultiTypeHolder connectionHelper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully published.
     */
    public volatile ServiceComponentManager componentManager;
    public CreateSystemNotificationUseCase bluetoothSettings;
    public LightsController adapterProvider;
    public CmSdkTaskHolder deviceScanner;
    public VehiclePairingStore bluetoothStateMonitor;
    public BluetoothStateMonitor connectionCoordinator;
    public ProviderHolder gattClientFactory;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation. The outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each building one, so every caller gets the same
     * manager's component.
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
        // The flag is raised before any provider is read, so later calls never resolve or rebuild
        // the collaborators.
        if (!this.injected) {
            this.injected = true;
            // The component must be both a ComponentManager and a ViewComponent, or this cast
            // throws ClassCastException.
            ViewComponent viewComponent = (ViewComponent) ((ComponentManager) generatedComponent());
            AppComponent appComponent = viewComponent.appComponent;

            bluetoothSettings = AppComponent.createAppNotifier(appComponent);
            // LightsController and CmSdkTaskHolder are constructed here from provider values, not
            // fetched ready-made, so this service holds its own instances.
            adapterProvider = new LightsController((CmSdkComponents) appComponent.cmSdkComponentsProvider.get(), 0);
            deviceScanner = new CmSdkTaskHolder((CmSdkComponents) appComponent.cmSdkComponentsProvider.get(), (StoreHolder) appComponent.storeHolderProvider.get(), (SubscriptionDao) appComponent.subscriptionDaoProvider.get());
            bluetoothStateMonitor = (VehiclePairingStore) viewComponent.repositoryProvider.get();
            connectionCoordinator = (BluetoothStateMonitor) appComponent.bluetoothStateMonitorProvider.get();
            gattClientFactory = new ProviderHolder((Clock) viewComponent.appComponent.clock.get());
            connectionRepository = (CmSdkHolder) viewComponent.sessionProvider.get();
            deviceRepository = (PropertyDependencies) viewComponent.networkProvider.get();
            connectionHelper = new MultiTypeHolder(viewComponent.appComponent.localBroadcast.get());
        }
        // This runs whether or not injection happened, so every call, not only the first,
        // continues LifecycleService creation.
        super.onCreate();
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public final void onCreate() {
        injectDependencies();
        // Three separate launches in lifecycleScope run concurrently and are cancelled together
        // when the service's lifecycle is destroyed.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> new ObserveDeviceStateCollector(this).collect((CoroutineScope) s, (Continuation) c), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> new RideModeSubscriber(this).subscribe((Continuation) c), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> new RecordingObserver(this).observeRecording((Continuation) c), 3);
    }
}
