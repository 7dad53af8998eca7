/*
 * Collects the work info flow from locationHelper, and selector 0 toggles the foreground tracking
 * notification.
 */
package app.map.location

import com.valberex.core.map.presentation.LocationService

internal suspend fun LocationService.observeRecording() {
        locationHelper.createWorkInfoFlow().collect(LocationServiceCollector(service = this@observeRecording, selector = 0))
    }
