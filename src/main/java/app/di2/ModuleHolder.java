/*
 * Builds a TripRecordingWorker from the app component held by the ServiceProvider. Each call to
 * create reads the component again and pulls the property observer holder, the location repository
 * and both trip DAOs from its providers. It wraps these in new use cases and an app notifier, so
 * those wrappers are never shared between workers.
 */
package app.di2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.location.LocationRepository;
import app.location.TripDetailsRepository;
import app.trip.cache.TripDao;
import app.trip.cache.TripDaoHolder;
import app.units.PropertyObserverHolder;

import com.valberex.core.trip.presentation.TripRecordingWorker;

import domain.GetLocationPointUseCase;
import domain.SaveTripUseCase;

import workers.WorkerFactory;

public final class ModuleHolder implements WorkerFactory.AssistedFactory {

    public final ServiceProvider component;

    public ModuleHolder(ServiceProvider component) {
        this.component = component;
    }

    // Builds TripRecordingWorker with the component's singletons; the use cases around them are
    // new for each worker.
    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        // Read on every call rather than stored, so the provider has to have its component
        // available whenever a worker is created.
        AppComponent appComponent = component.getComponent();
        return new TripRecordingWorker(
                appContext,
                workerParameters,
                (PropertyObserverHolder) appComponent.propertyObserverHolderProvider.get(),
                new GetLocationPointUseCase((LocationRepository) appComponent.locationRepositoryProvider.get()),
                new SaveTripUseCase(new TripDetailsRepository(
                        (TripDao) appComponent.tripDaoProvider.get(),
                        (TripDaoHolder) appComponent.tripLocationDaoProvider.get())),
                AppComponent.createAppNotifier(appComponent));
    }
}
