/*
 * Runs as a WorkManager coroutine job that records one trip until the work is stopped. It first
 * tries to run in the foreground with a notification, then takes a baseline total-distance
 * reading. After that it loops: each pass samples speed, cadence, torque, location and total
 * distance into the worker's fields. It then saves a TripRecord holding everything collected so
 * far and waits TripTimings.SAMPLE_DELAY before the next pass. The max speed, lists and distance
 * readings live for the whole worker instance, and every save passes the same list objects.
 */
package com.valberex.core.trip.presentation

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.valberex.core.R
import domain.GetLocationPointUseCase
import app.location.LocationPoint
import domain.SaveTripUseCase
import logging.Logger
import model.AppNotificationChannel
import app.model.CadenceMetric
import model.DistanceUnit
import app.model.Speed
import model.SpeedUnit
import app.model.Torque
import app.model.TotalDistance
import notification.CreateSystemNotificationUseCase
import app.units.PropertyObserverHolder
import recording.TripTimings
import tripdata.TripRecord
import units.convertDistance
import units.convertSpeed
import vehicle.PropertyFlowMapper
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

class TripRecordingWorker(
    context: Context,
    parameters: WorkerParameters,
    private val getPropertyUseCase: PropertyObserverHolder,
    private val getLocationPointUseCase: GetLocationPointUseCase,
    private val saveTripUseCase: SaveTripUseCase,
    private val createSystemNotificationUseCase: CreateSystemNotificationUseCase,
) : CoroutineWorker(context, parameters) {

    /**
     * Set when the worker is constructed; it serves as the trip start and as the base for every
     * duration.
     */
    private val startEpochSeconds: Long = Instant.now().epochSecond
    private val cadences = mutableListOf<Double>()
    private val torques = mutableListOf<Double>()
    private val locationPoints = mutableListOf<LocationPoint>()
    private var maxSpeed: Double? = null
    private var startDistance: Double? = null
    private var endDistance: Double? = null

    override suspend fun doWork(): Result {
        // Recording continues even when the worker cannot run in the foreground
        try {
            setForeground(createForegroundInfo())
        } catch (ex: Exception) {
            Logger.tree.error()
        }
        // The baseline is read once; if it is null, every saved distance is null for the whole
        // trip.
        startDistance = getTotalDistance()
        recordTrip()
        // Reached only when the loop ends because isStopped became true between passes.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = createForegroundInfo()

    private fun createForegroundInfo(): ForegroundInfo {
        val notification = createSystemNotificationUseCase(
            channel = AppNotificationChannel.TRIP_RECORDING,
            title = applicationContext.getString(R.string.trip_recording_notification_title),
        )
        // From UPSIDE_DOWN_CAKE on, the special-use foreground service type is passed as well; the
        // first argument is the notification id, the same in both branches.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                300,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            )
        } else {
            ForegroundInfo(300, notification)
        }
    }

    /**
     * Each getter suspends until the mapped flow emits a value of the expected type, takes the
     * first such value, and gives null only if the flow completes without one.
     */
    private suspend fun getCadence(): Double? =
        PropertyFlowMapper(getPropertyUseCase.repository.cmSdk.observeCmProperty("cadence"), 5)
            .mapNotNull { it as? CadenceMetric }.firstOrNull()?.value

    /**
     * The reading is converted with convertSpeed using SpeedUnit.KMH and the reading's own unit.
     */
    private suspend fun getSpeed(): Double? =
        PropertyFlowMapper(getPropertyUseCase.repository.cmSdk.observeCmProperty("speed"), 3)
            .mapNotNull { it as? Speed }.firstOrNull()
            ?.let { convertSpeed(SpeedUnit.KMH, it.unit, it.value) }

    private suspend fun getTorque(): Double? =
        PropertyFlowMapper(getPropertyUseCase.repository.cmSdk.observeCmProperty("torque"), 6)
            .mapNotNull { it as? Torque }.firstOrNull()?.value

    private suspend fun getTotalDistance(): Double? =
        PropertyFlowMapper(getPropertyUseCase.repository.cmSdk.observeCmProperty("total_distance"), 7)
            .mapNotNull { it as? TotalDistance }.firstOrNull()
            ?.let { convertDistance(DistanceUnit.KM, it.unit, it.value) }

    private suspend fun sampleTrip() {
        // Keeps a running maximum; the first non-null reading seeds it, and null readings leave it
        // unchanged.
        getSpeed()?.let { maxSpeed = if (maxSpeed == null) it else maxOf(maxSpeed!!, it) }
        getCadence()?.let { cadences += it }
        getTorque()?.let { torques += it }
        // Only locations with an accuracy of 20 m or better are recorded
        getLocationPointUseCase.locationRepository.location.value
            ?.takeIf { it.accuracy <= 20f }
            ?.let {
                locationPoints += LocationPoint(
                    it.latitude,
                    it.longitude,
                    it.altitude,
                )
            }
        // Overwritten on every pass, so one null reading makes that save's distance null even
        // after earlier good readings.
        endDistance = getTotalDistance()
    }

    private suspend fun recordTrip() {
        while (!isStopped) {
            sampleTrip()
            // Whole seconds since the worker was created; e.g. a start of 1000 and a current time
            // of 1090 give 90.
            val duration = Instant.now().epochSecond - startEpochSeconds
            // Distance travelled since the worker started, in metres (the readings are in km)
            val distance = if (startDistance != null && endDistance != null) {
                (endDistance!! - startDistance!!) * 1000.0
            } else {
                // Either reading missing gives null; with both present, e.g. 12.4 km at the start
                // and 13.1 km now, the result is about 700 m.
                null
            }
            // Each pass saves the whole trip so far, not only the latest sample.
            saveTripUseCase(
                TripRecord(startEpochSeconds, duration, maxSpeed, torques, cadences, locationPoints, distance),
            )
            // isStopped is checked only between passes; delay is cancellable, so stopping the
            // worker during the wait ends the coroutine there.
            delay(TripTimings.SAMPLE_DELAY)
        }
    }
}
