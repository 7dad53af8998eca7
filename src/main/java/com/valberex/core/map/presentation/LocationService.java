/*
 * A LifecycleService that resolves location collaborators from a lazily built component, builds a
 * FusedLocationClient from the App, and then runs two coroutines in its lifecycle scope: a
 * recording observer and a location-state observer. generatedComponent creates the component
 * manager once. injectDependencies fills the fields on its first call and always continues
 * creation. onCreate injects first, so both coroutines, which receive this service, start with the
 * fields set.
 */
package com.valberex.core.map.presentation;

import providers.ProviderHolder;

import notification.CreateSystemNotificationUseCase;

import app.map.route.LocationStateMonitor;

import tracking.LocationComponentManager;
import app.map.location.LocationStateCoroutineKt;
import app.map.location.ObserveRecordingCoroutineKt;
import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuildersKt;

import app.ui.host.MultiTypeHolder;

import locationclient.FusedLocationClient;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;

import com.valberex.app.App;
import com.google.android.gms.internal.location.zzbi;

import managers.ServiceComponentManager;

import components.ServiceComponent;

import app.di2.AppComponent;
import app.di2.ViewComponent;

import services.ServiceConstants;

import util.DurationUtils;

import data.Clock;
import app.location.LocationRepository;

public final class LocationService extends LifecycleService implements ServiceComponent {
    /**
     * Volatile so that the unlocked first check in generatedComponent reads a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreateSystemNotificationUseCase notifier;
    public LocationStateMonitor locationRepository;
    public ProviderHolder locationProvider;
    public LocationRepository locationDataSource;
    public MultiTypeHolder locationHelper;
    public FusedLocationClient fusedLocationClient;

    /**
     * Double-checked locking on componentLock ensures that concurrent first calls share a single
     * ServiceComponentManager.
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
            // The flag is set before resolution, so later calls skip straight to super.onCreate.
            this.injected = true;
            // The component must be a LocationComponentManager and a ViewComponent, or one of
            // these casts throws ClassCastException.
            LocationComponentManager locationComponentManager = (LocationComponentManager) generatedComponent();
            ViewComponent viewComponent = (ViewComponent) locationComponentManager;
            AppComponent appComponent = viewComponent.appComponent;
            this.notifier = AppComponent.createAppNotifier(appComponent);
            this.locationRepository = (LocationStateMonitor) appComponent.locationStateMonitorProvider.get();
            this.locationProvider = new ProviderHolder((Clock) viewComponent.appComponent.clock.get());
            this.locationDataSource = (LocationRepository) appComponent.locationRepositoryProvider.get();
            this.locationHelper = new MultiTypeHolder(viewComponent.appComponent.localBroadcast.get());
            App application = appComponent.module.app;
            // DurationUtils is initialized with the App before the location client is built from
            // that same App.
            DurationUtils.initialize(application);
            int apiId = ServiceConstants.apiId;
            zzbi locationApi = new zzbi(application);
            // The zzbi object built from the App is wrapped, so fusedLocationClient is tied to the
            // application context rather than to this service.
            this.fusedLocationClient = new FusedLocationClient(locationApi);
        }
        // This runs on every call, whether or not injection happened.
        super.onCreate();
    }

    @Override // androidx.lifecycle.LifecycleService, android.app.Service
    public final void onCreate() {
        injectDependencies();
        // The two launches are independent and run concurrently in lifecycleScope; both are
        // cancelled when the service is destroyed.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> ObserveRecordingCoroutineKt.observeRecording(this, (Continuation) c), 3);
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (s, c) -> LocationStateCoroutineKt.observeLocationState(this, (Continuation) c), 3);
    }
}
