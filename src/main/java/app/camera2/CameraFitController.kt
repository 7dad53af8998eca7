/*
 * Holds two separate setups behind one camera event source. One constructor asks the map for
 * camera options that frame every point of a geometry, with bearing and pitch fixed at zero, and
 * passes the result to a listener adapter. The other stores an executor, a callback, an asset
 * name, a target file and a byte array chosen by the device SDK level. The handler field holds a
 * MapDelegate in the first case and an Executor in the second, and dispatchEvent casts it to
 * Executor. start and stop toggle running, and addListener screens new listeners against any
 * pending camera options.
 */
package app.camera2

import android.animation.AnimatorSet
import android.content.res.AssetManager
import android.os.Build
import app.camera.CameraEventListener
import app.camera.CameraEventSource
import app.camera.ListenerCancelable
import app.camera.delegate.MapDelegate
import app.camera.fit.FitOptions
import app.common.CameraListenerAdapter
import app.maps.MapDelegateProvider
import app.settings3.singleItemList
import app.tasks.AssetFileExtractor
import app.ui10.ScreenRenderer
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.threading.AnimationThreadController
import com.mapbox.navigation.core.telemetry.events.b_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Each constructor sets up its own part of the state: the map camera fit or the asset reading.
class CameraFitController : CameraEventSource {

    /**
     * Set by start and cleared by stop; the asset constructor also starts it as false.
     */
    var running = false
    /**
     * stop cancels this on the animator thread and then clears it.
     */
    var runningAnimators: AnimatorSet? = null
    /**
     * A val, so each constructor assigns it exactly once: a MapDelegate in the map constructor and
     * an Executor in the asset constructor.
     */
    val handler: Any
    var cameraPlugin: Any? = null
    /**
     * Only the asset constructor assigns this, so openAssetStream needs an object built that way
     * before it can report a compressed asset.
     */
    lateinit var analyticsServiceSupplier: AssetCallback
    /**
     * Only the map constructor assigns this, and addListener reads it. It is a copy-on-write set,
     * so adding the same listener twice keeps one entry.
     */
    lateinit var eventsListenerSet: MutableSet<CameraEventListener>
    /**
     * When non-null, addListener admits only listeners whose accept returns true for it. The map
     * constructor resets it to null.
     */
    var optionalSingleValueEvent: CameraOptions? = null
    var fitOptions: FitOptions? = null
    /**
     * Assigned at the end of the map constructor from the reference that receives the computed
     * camera options.
     */
    var cancelable: b_2? = null
    var assetName: String? = null
    var targetFile: File? = null
    /**
     * Chosen from the SDK level in the asset constructor, and null outside levels 29 to 34.
     */
    var versionBytes: ByteArray? = null

    companion object {
        /**
         * Collects every coordinate of a geometry into one flat list, keeping order and
         * concatenating rings, lines and polygon parts. For example, a MultiPolygon with two
         * polygons that each have one five-point ring gives 10 points. A geometry type not matched
         * here gives an empty list.
         */
        @JvmStatic
        fun flattenGeometry(geometry: Geometry): List<Point> {
            return when (geometry) {
                is Point -> singleItemList(item = geometry)
                is LineString -> geometry.coordinates()
                is Polygon -> geometry.coordinates().flatten()
                is MultiPoint -> geometry.coordinates()
                is MultiLineString -> geometry.coordinates().flatten()
                is MultiPolygon -> geometry.coordinates().flatten().flatten()
                is GeometryCollection -> {
                    // Each member of the collection is flattened recursively and appended in
                    // order, so nested collections also end up as one list.
                    val result = mutableListOf<Point>()
                    geometry.geometries().forEach { result += flattenGeometry(geometry = it) }
                    result
                }
                else -> emptyList()
            }
        }
    }

    /**
     * Computes camera options that fit the geometry from FitOptions: padding, coordinate padding,
     * maximum zoom and offset. The result arrives in the callback lambda below rather than as a
     * return value.
     */
    constructor(mapDelegateProvider: MapDelegateProvider, options: FitOptions) {
        handler = MapDelegate(delegateProvider = mapDelegateProvider)
        cameraPlugin = with(ScreenRenderer) { (mapDelegateProvider.mapController as MapController).getCameraPlugin() }
        val map = mapDelegateProvider.mapboxMap as MapboxMap
        eventsListenerSet = CopyOnWriteArraySet()
        fitOptions = options
        optionalSingleValueEvent = null
        cancelable?.cancel()
        // The adapter wraps this controller and receives each camera options value that the map
        // computes.
        val callback = CameraListenerAdapter(this, 19)
        // The lambda stores its result in this reference, so the object built after the request
        // can reach the same value.
        val callbackRef = Ref.ObjectRef<Any?>()
        // The geometry is first flattened to points. Bearing and pitch are forced to 0.0, so the
        // fit is computed for a north-up, untilted view whatever the current camera shows.
        map.cameraForCoordinates(
            flattenGeometry(geometry = options.geometry),
            CameraOptions.Builder()
                .padding(options.padding)
                .bearing(0.0)
                .pitch(0.0)
                .build(),
            options.coordinatesPadding,
            options.maxZoom,
            options.offset,
        ) { cameraOptions ->
            callbackRef.element = cameraOptions
            callback.onValue(cameraOptions)
        }
        cancelable = b_2(callbackRef, 1)
    }

    /**
     * Sets up the asset side only. The map-related fields stay unset, so eventsListenerSet is not
     * initialised on an object built this way.
     */
    constructor(assetManager: AssetManager, executor: Executor, callback: AssetCallback, assetName: String, targetFile: File) {
        running = false
        handler = executor
        analyticsServiceSupplier = callback
        this.assetName = assetName
        this.targetFile = targetFile
        val sdkInt = Build.VERSION.SDK_INT
        var version: ByteArray? = null
        // Levels above 34 are excluded before the when runs. For example, SDK 33 selects sdk31,
        // SDK 30 selects sdk29, and SDK 28 or 35 leaves version null.
        if (sdkInt <= 34) {
            when (sdkInt) {
                29, 30 -> version = SdkVersionBytes.sdk29
                31, 32, 33, 34 -> version = SdkVersionBytes.sdk31
            }
        }
        versionBytes = version
    }

    override fun start() {
        running = true
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, eventName: String): FileInputStream? {
        return try {
            assetManager.openFd(eventName).createInputStream()
        } catch (e: FileNotFoundException) {
            e.message?.let { message ->
                if (message.contains(other = "compressed")) analyticsServiceSupplier.onCompressedAsset()
            }
            null
        }
    }

    /**
     * Hands an AssetFileExtractor for this code and data to the executor, so the work runs
     * wherever that executor schedules it instead of on the caller's thread.
     */
    fun dispatchEvent(code: Int, data: Serializable?) {
        (handler as Executor).execute(AssetFileExtractor(this, code, data, 1))
    }

    /**
     * The cancel is posted to the animator thread, but the reference is cleared at once. A second
     * stop therefore finds null and posts nothing.
     */
    override fun stop() {
        running = false
        runningAnimators?.also { animator ->
            AnimationThreadController.postOnAnimatorThread { animator.cancel() }
            runningAnimators = null
        }
    }

    /**
     * With no pending camera options every listener is added; with pending options only accepting
     * listeners are added. A ListenerCancelable is returned in both cases, even for a rejected
     * listener.
     */
    override fun addListener(eventsListener: CameraEventListener): Cancelable {
        val candidateCameraOptions = optionalSingleValueEvent
        val eventsListenerSet = eventsListenerSet
        if (candidateCameraOptions != null) {
            if (eventsListener.accept(cameraOptions = candidateCameraOptions)) {
                eventsListenerSet.add(eventsListener)
            }
        } else {
            eventsListenerSet.add(eventsListener)
        }
        return ListenerCancelable(1, this, eventsListener)
    }
}
