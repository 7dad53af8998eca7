package di

import javax.inject.Provider
import workers.WorkerFactory

/** The application's singleton component as the application reads it. */
interface SingletonComponent {
    /** Builds the assisted factory of TripRecordingWorker, which the application's WorkerFactory uses. */
    val viewModelProvider: Provider<WorkerFactory.AssistedFactory>
}
