/*
 * Routes values from two service flows into a LocationService, where the selector decides how each
 * value is read. With selector 0, each value is a recording flag: true starts the foreground
 * tracking notification and false removes it. With any other selector, each value is cast to
 * Location and passed to the location data source.
 */
package app.map.location

import android.app.Service
import android.location.Location
import model.AppNotificationChannel
import ui.startForegroundSafely
import com.valberex.core.map.presentation.LocationService
import kotlinx.coroutines.flow.FlowCollector

internal class LocationServiceCollector(private val service: LocationService, private val selector: Int) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
        when (selector) {
        0 -> {
        // The cast throws unless the collected flow emits Booleans, so selector 0 must only be
        // paired with such a flow.
        val isRecording = value as Boolean
        if (isRecording) {
            // Start foreground service with notification
            service.startForegroundSafely(
                id = 300,
                notification = service.notifier(
                    channel = AppNotificationChannel.TRACKING,
                    title = service.getString(R.string.location_notification_title_tracking),
                    iconResId = null
                )
            )
        } else {
            // Stop foreground service
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        }
        }
                else -> {
// observeLocationState collects with selector 1, so its Location updates land here.
val location = value as Location
            service.locationDataSource.update(location)
        }
        }
    }
    }
