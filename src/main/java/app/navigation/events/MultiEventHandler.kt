/*
 * One class implements many unrelated callback interfaces, and each callback works on the single
 * object stored in target. Constructors fill target either from an argument or, for the kind-only
 * constructor, from kind. Most callbacks cast target to the one type they need, so an instance
 * only works for the callbacks that match what it was built with; any other call fails with a
 * ClassCastException. kind also decides what onSuccess and onFailure do. registerBreadcrumbHandler
 * replaces target after construction, and onEvent later reads that handler.
 */
package app.navigation.events

import analytics.AnalyticsEventReceiver

import breadcrumbs.BreadcrumbSource

import callbacks.AlternativesCallback

import camera.CharacteristicsReader

import config.ConfigProvider
import config.MutableOptions
import config.Options
import config.OptionsConfig

import core.CaptureTarget
import core.Checks
import core.CloseableResource

import coroutines.BaseJob
import coroutines.CoroutineBuilders

import crash.BreadcrumbHandler
import crash.BreadcrumbLogTask
import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionTask

import errors.StatusProcessingException

import executors.CompletionAction

import futures.ResultCallback

import logger.LoggerProvider

import logging.LogLevels

import measurement.HttpResponseListener
import measurement.MeasurementClient
import measurement.MeasurementLogger
import measurement.MeasurementRuntime

import navigation.AlternativesController

import quirks.CaptureQuirk
import quirks.QuirkRegistry

import ranges.DefaultRanges
import ranges.DynamicRangeProfilesWrapper

import request.RequestOptionsBuilder

import roadobjects.RoadObjectAdded
import roadobjects.RoadObjectRemoved
import roadobjects.RoadObjectUpdated

import routes.AlternativesUpdateTask

import session.NavigationScope

import settings.SettingsProvider

import store.RoadObjectEventDispatcher

import subscription.SubscriptionPreferences

import targets.TargetOptions

import trip.TripSession

import util.LazyHolder

import zoom.ZoomImpl

import android.app.Service
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.android.gms.tasks.Task
import com.mapbox.common.LoggingLevel
import com.mapbox.navigator.NavigationStatus
import com.mapbox.navigator.NavigationStatusOrigin
import com.mapbox.navigator.NavigatorObserver
import com.mapbox.navigator.RoadObjectsStoreObserver
import com.mapbox.navigator.RouteAlternative
import com.mapbox.navigator.RouteAlternativesObserver
import com.mapbox.navigator.RouteInterface

import java.io.IOException
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

open class MultiEventHandler : ZoomImpl, RouteAlternativesObserver,
    BreadcrumbSource, AnalyticsEventReceiver, HttpResponseListener, NavigatorObserver, ConfigProvider,
    RoadObjectsStoreObserver, ResultCallback<Any?>  {

    /**
     * Set once in every constructor; onSuccess and onFailure treat 19 specially, and the kind-only
     * constructor uses it to choose the object it builds.
     */
    @JvmField
    val kind: Int
    /**
     * The object every callback casts and acts on. It stays null unless a constructor or
     * registerBreadcrumbHandler assigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * flag is not used, and target stays null here.
     */
    constructor(
        kind: Int,
        flag: Boolean
    ) {
        this.kind = kind
    }

    /**
     * The object comes first and kind second; fromCameraCharacteristics, for example, passes a
     * DynamicRangeProfilesWrapper with kind 7.
     */
    constructor(
        value1: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.target = value1
    }

    /**
     * kind is fixed at 10 for this form.
     */
    constructor(subscriptionPreferences: SubscriptionPreferences) {
        this.kind = 10
        this.target = subscriptionPreferences
    }

    // The kind decides which object this instance wraps.
    constructor(kind: Int) {
        this.kind = kind

        // Only 8, 13 and 18 build a specific object; any other value, such as 0 or 19, gets an
        // empty LinkedHashSet.
        when (kind) {

            8 -> this.target = AtomicInteger(0)
            13 -> {
                // The nullable cast accepts a missing entry, so target may end up null for kind
                // 13.
                val quirk = QuirkRegistry.quirks.get(CaptureQuirk::class.java) as CaptureQuirk?
                this.target = quirk
            }

            18 -> {
                // For kind 18 the target is a fresh options set that is then configured for
                // CaptureTarget.
                val options: Options = MutableOptions.create()
                this.target = options

                val key = TargetOptions.TARGET_CLASS_OPTION
                var repeatCountObj: Any? = null
                var targetName: Any? = null

                try {
                    // An IllegalArgumentException from the lookup is swallowed, so it is handled
                    // the same way as an unset option (null).
                    repeatCountObj = options.retrieveOption(key)
                } catch (iae: IllegalArgumentException) {
                }

                // Only a class other than CaptureTarget is rejected; null or CaptureTarget itself
                // passes.
                val invalidTarget = repeatCountObj as Class<*>?
                if (invalidTarget != null && invalidTarget != CaptureTarget::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $invalidTarget")
                }

                // The cast relies on MutableOptions.create() returning a mutable instance.
                val mutableOptions = this.target as MutableOptions
                mutableOptions.insertOption(
                    TargetOptions.TARGET_CLASS_OPTION,
                    CaptureTarget::class.java
                )

                try {
                    targetName = mutableOptions.retrieveOption(TargetOptions.TARGET_NAME_OPTION)
                } catch (iae: IllegalArgumentException) {
                }

                // A name is generated only when none is set, as the canonical class name plus "-"
                // plus a random UUID, so each instance gets its own name.
                if (targetName == null) {
                    val newName: String = CaptureTarget::class.java.canonicalName + "-" + UUID.randomUUID()
                    mutableOptions.insertOption(
                        TargetOptions.TARGET_NAME_OPTION,
                        newName
                    )
                }
            }

            else -> this.target = LinkedHashSet<Any>()
        }
    }

    /**
     * kind 21 wraps the flag in an AtomicBoolean.
     */
    constructor(flag: Boolean) {
        this.kind = 21
        this.target = AtomicBoolean(flag)
    }

    override fun onStatus(
        origin: NavigationStatusOrigin,
        status: NavigationStatus
    ) {
        // target must be a TripSession for this callback.
        val session = target as TripSession
        try {
            TripSession.processStatus(session, status)
        } catch (error: Throwable) {
            // The log line is written only at error level, but the exception is rethrown in every
            // case, wrapped with the original as its cause.
            if (LogLevels.isEnabled(LoggerProvider.currentLevel(), LoggingLevel.ERROR)) {
                LoggerProvider.error(
                    "Error processing native status update: origin=$origin, status=$status.\nError: $error\nMapboxTripSession state: isUpdatingRoute=${session.isUpdatingRoute}, primaryRoute=${session.primaryRoute?.h}",
                    "MapboxTripSession"
                )
            }
            throw StatusProcessingException("Error processing native status update", error)
        }
    }

    private fun handleError(error: Throwable) {
    }

    override fun addRequestOptions(builder: RequestOptionsBuilder) {
    }

    override fun getMaxZoom(): Float {
        // Reads the camera's maximum digital zoom. A missing value gives 1.0, and values below 1
        // are raised to 1: 0.5 gives 1.0, while 4.0 stays 4.0.
        return ((target as CharacteristicsReader).get(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        ) as Float?)?.let { max(1.0f, it) } ?: 1.0f
    }

    override fun onRouteAlternativesChanged(
        routeAlternatives: List<RouteAlternative>,
        removed: List<RouteAlternative>
    ) {
    }

    override fun onSuccess(result: Any?) {
        // kind 19 takes the result and does nothing more. Every other kind runs the
        // CompletionAction held in target. The Void? cast succeeds only for a null result.
        when (this.kind) {
            19 -> {
                val value = result as Void?
            }
            else -> {
                val value = result as Void?
                (target as CompletionAction).run()
            }
        }
    }

    override fun getConfig(): OptionsConfig {
        // target must be an OptionsConfig.
        return target as OptionsConfig
    }

    override fun onOnlinePrimaryRouteAvailable(onlinePrimaryRoute: RouteInterface) {
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        // Replaces whatever target held, so onEvent sends to this handler from now on; passing
        // null makes onEvent drop events.
        target = handler;

        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag.
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)

        if (loggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }

    }

    override fun getMinZoom(): Float {
        return 1.0F
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    override fun resetZoom() {
    }

    override fun onRoadObjectAdded(roadObjectId: String) {
        // Each road-object callback wraps the id in its event type, with null as the second
        // argument, and hands it to the dispatcher held in target.
        val event = RoadObjectAdded(roadObjectId, null)
        RoadObjectEventDispatcher.dispatch(target as RoadObjectEventDispatcher, event)
    }

    override fun onRoadObjectUpdated(roadObjectId: String) {
        val event = RoadObjectUpdated(roadObjectId, null)
        RoadObjectEventDispatcher.dispatch(target as RoadObjectEventDispatcher, event)
    }

    override fun onRoadObjectRemoved(roadObjectId: String) {
        val event = RoadObjectRemoved(roadObjectId, null)
        RoadObjectEventDispatcher.dispatch(target as RoadObjectEventDispatcher, event);
    }

    override fun onError(message: String) {
        // target must be an AlternativesController; the message is written under the controller's
        // tag.
        val logger = (target as AlternativesController).logger
        if (LogLevels.isEnabled(LoggerProvider.currentLevel(), LoggingLevel.ERROR)) {
            LoggerProvider.error(message, "RouteAlternativesController")
        }
    }

    override fun onRouteAlternativesUpdated(
        requestResponse: RouteInterface?,
        routeAlternatives: List<RouteAlternative>,
        removedAlternatives: List<RouteAlternative>
    ) {
        // The route ids are collected only when info logging is on, so the mapping work is skipped
        // otherwise.
        if (LogLevels.isEnabled(LoggerProvider.currentLevel(), LoggingLevel.INFO)) {
            val splotJoin = routeAlternatives.map(RouteAlternative::getRoute)
                .map(RouteInterface::getRouteId)
            LoggerProvider.info("native alternatives available: $splotJoin", "RouteAlternativesController")
        }
        // Any job stored from an earlier update is cancelled before the new one starts, so the
        // stored job always belongs to the latest alternatives.
        val coreController = target as AlternativesController
        val alternativesRoutesJob =
            coreController.alternativesJob as BaseJob?
        alternativesRoutesJob?.cancel(null)

        val callback = AlternativesCallback(coreController, this, null)
        // The handle is saved on the controller so that the next update can cancel it. The scope
        // comes from the controller's lazy holder, which must hold a NavigationScope.
        coreController.alternativesJob = CoroutineBuilders.launch(
            ((coreController.scopeLazy as LazyHolder).value as NavigationScope).scope,
            null,
            0,
            AlternativesUpdateTask(requestResponse, routeAlternatives, coreController, callback, null),
            3
        )

    }

    open fun getMeasurementLogger(): MeasurementLogger {
        // target must be a Service. checkInitialized runs on the logger before it is returned.
        return MeasurementRuntime.getInstance(target as Service, null, null).logger
            .apply(MeasurementRuntime::checkInitialized)
    }

    override fun onResponse(
        source: String,
        status: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<*, *>?
    ) {
        // The response is passed on unchanged to the MeasurementClient in target.
        val client = target as MeasurementClient
        client.handleResponse(source, status, error, body, headers)
    }

    override fun onFailure(throwable: Throwable) {

        // On failure, kind 19 closes the resource in target; every other kind ignores the failure.
        when (this.kind) {
            19 -> (target as CloseableResource).close();
            else -> {}
        }

    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(name: String, bundle: Bundle): String {
            // Builds {"name": name, "parameters": {...}} and copies every bundle key. For example,
            // "open" with {a=1} gives name "open" and parameters {"a":1}, and an empty bundle
            // gives an empty parameters object.
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle[key])
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }

        @JvmStatic fun fromCameraCharacteristics(characteristics: CharacteristicsReader): MultiEventHandler? {
            // Dynamic range profiles are read only on API 33 or higher. On older APIs, or when the
            // characteristic is absent, the method returns DefaultRanges.instance.
            if (Build.VERSION.SDK_INT >= 33) {
                val obj =
                    characteristics[CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES]
                if (obj != null) {
                    // This check repeats the API test of the enclosing if, so it passes whenever
                    // this point is reached.
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted "
                                + "to DynamicRangesCompat on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33
                    )

                    // The profiles are wrapped in a new instance with kind 7.
                    return   MultiEventHandler(DynamicRangeProfilesWrapper(obj as DynamicRangeProfiles), 7)
                }
            }
            return DefaultRanges.instance;
        }
    }

    override fun onEvent(name: String, params: Bundle) {

            // A null handler means none is registered, and the event is dropped silently.
            val handler = this.target as BreadcrumbHandler?;

            if (handler != null) {

                try {
                    // The JSON is prefixed with the literal $A$: before it is logged.
                    val eventString = "\$A\$:" + toJsonEvent(name, params)

                    val core  = handler.core;

                    // The timestamp is relative to the core's start time: a start of 1000 and a
                    // current time of 4500 give 3500.
                    val timestamp = System.currentTimeMillis() - core.startTime
                    val controller = core.controller

                val task = BreadcrumbLogTask(controller, timestamp, eventString);
                    // The write runs on the background worker, so onEvent returns without waiting
                    // for it.
                    controller.backgroundWorker.submit(task)

                } catch (e: JSONException) {
                    // If serialization fails, a warning is logged and the event is dropped.
                    Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null as Throwable?)
                }


        }

    }



    open fun recordUncaughtException(settings: SettingsProvider, thread: Thread, ex: Throwable) {
        // Locking on the controller makes concurrent uncaught exceptions get handled one at a
        // time.
        val controller = this.target as CrashController;
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name;

            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null as Throwable?);
            };

            val currentTimeMillis = System.currentTimeMillis();
            // The task is submitted to the background worker and then awaited, so the crashing
            // thread blocks until the task finishes or times out.
            val task: Task<*> = controller.backgroundWorker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settings)
            );

            // Timeouts and other exceptions are only logged and never rethrown, so the method
            // always returns normally.
            try {

                TaskAwaiter.await(task);
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null as Throwable?);
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

}
