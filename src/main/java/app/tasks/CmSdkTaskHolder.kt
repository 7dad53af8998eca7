/*
 * Bundles many unrelated small jobs in one class: each constructor stores an integer type and up
 * to three collaborators in the untyped slots primary, secondary and tertiary, and each method
 * casts those slots to the types its job expects. The jobs include refreshing and caching device
 * configs and property descriptions from a database and a remote service, building request bodies
 * and HTTP GETs, routing from the current location to a place, choosing QR segments and a version,
 * matching emoji sequences, buffering camera frames and tracking network availability. Only
 * execute, createRequestBody and toString branch on type; every other method assumes its own job's
 * constructor built the instance and fails on a cast otherwise. Some jobs chain holders: the
 * config refresher calls fetchConfig on a second holder, and route lookups read the location flow
 * of another.
 */
package app.tasks

import alerts.UnknownLabelException
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.CancellationSignal
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.work.impl.WorkDatabase_Impl
import callbacks.OutputCallback
import capture.CameraHandle
import capture.CaptureDispatcher
import capture.CaptureListener
import capture.ExposureState
import capture.FocusState
import capture.WhiteBalanceState
import captureinfo.CaptureResultInfo
import com.valberex.app.App
import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto
import com.valberex.core.map.data.DetailsLocationSearchResponseDto
import common.ContextFunction
import handler.ConnectionHandler as ScopeProvider
import valberex.ValberexService
import components.ComponentInstance
import components.ComponentRegistry
import config.ComponentContext
import connectivity.ConnectivityCallback
import crashreport.CrashReporter
import dashboard.ClearPreferencesAction
import app.di.StoreHolder as DashboardPropertyPreferences
import datastoreutil.PreferenceEdits
import emoji.GlyphChecker
import emoji.GlyphMetadata
import emoji.GlyphSpan
import emoji.MetadataNode
import emoji.ProcessCallback
import emoji.ProcessorState
import emoji.SequenceCollector
import emojispans.SpanCreator
import encoders.EncodingException
import encoders.ObjectEncoder
import encoding.EncoderSession
import enumutil.EnumOrdinals
import exec.CancelRunnable
import exec.CompleterHolder
import exec.DaoTask
import exec.Dispatch
import executors.ExecutorProvider
import fallback.FallbackEncoder
import formats.ByteFormat
import formats.TextFormat
import futures.Completer
import futures.FutureResolver
import futureutil.CallbackListener
import futureutil.FutureOps
import futureutil.ResultCallback
import geo.GeoPoint
import geo.LocationPreferenceKey
import http.ContentType
import http.RequestPayload
import imaging.Checks
import imaging.ImageFrame
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import javax.net.ssl.HttpsURLConnection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import layoutsolver.Widget
import layoutsolver.WidgetContainer
import listeners.ListenerHandle
import listeners.ListenerRegistry
import locationdata.LocationRepository
import locationstate.LocationStateCombiner
import locationstate.LocationAvailable
import locationstate.LocationState
import locationstate.LocationUnavailable
import logtree.LogTree
import mapbox.MapboxNavigationRepository
import mathutil.MathUtils
import measure.MeasureSpec
import measurer.WidgetMeasurer
import navigation.ObserveLocationEnabledStateUseCase
import navigation.RouteFailure
import navigation.RouteFound
import navigation.RouteRepository
import navigation.RouteSuccess
import navigation.RouteUnavailable
import navigation.SetDisplayNavigationCommandUseCase
import netstate.LoaderOptions
import netstate.NetworkStateTracker
import netstate.RequestDefaults
import network.NetworkObserver
import notifications.NotificationSettings
import notifications.ShowSystemNotificationUseCase
import paintcompat.GlyphSupport
import paintcompat.PaintLevels
import plugins.ActionSource
import plugins.DataSource
import plugins.EventSource
import prefs.PreferenceStore
import processing.RequestProcessor
import qrencoding.EncoderSettings
import ranges.ValueRange
import qrmodes.QrMode
import qrmodes.QrVersion
import qrsegments.QrCapacity
import qrsegments.QrEdge
import qrsegments.QrSegment
import remote.BodyConverter
import remote.HttpStatusException
import reporting.ErrorReporter
import ringbuffer.DiscardListener
import roomsql.QueryPool
import sdkerrors.PropertyParseException
import sdkerrors.RegistryException
import serialization.SerializerHolder
import strategies.EncodingStrategy
import app.subscription2.SubscriptionDao
import surfaceedge.OutputConfig
import surfaceedge.SurfaceLink
import surfaceedge.SurfaceOutputFactory
import surfaceedge.SurfaceProcessor
import transport.DeliveryPriority
import transportcontext.TransportTarget
import unnamed.CacheInfosFailed
import unnamed.CacheInfosSucceeded
import unnamed.CachePropertiesAborted
import unnamed.CachePropertiesSucceeded
import unnamed.CmSdkComponents as CmSdk
import unnamed.CmSdkService
import unnamed.ConfigAge
import unnamed.ConfigDao
import unnamed.ConfigInsert
import unnamed.ConfigQuery
import unnamed.ConfigRequest
import unnamed.ConnectionScopeRepository
import unnamed.FetchFailed
import unnamed.FetchOffline
import unnamed.FetchResult
import unnamed.FetchSucceeded
import unnamed.FetchUnauthorized
import unnamed.FirmwareInfo
import unnamed.FirmwareInfoRepository
import unnamed.GroupOrder
import unnamed.NumericReadInfo
import unnamed.NumericWriteInfo
import unnamed.PropertyDao
import unnamed.PropertyInfo
import unnamed.PropertyInfoRepository
import unnamed.PropertyRepository
import unnamed.PropertyState
import unnamed.PropertyUtils
import unnamed.RawReadInfo
import unnamed.RawWriteInfo
import unnamed.ReadNumericProperty
import unnamed.ReadRawProperty
import unnamed.ReadStateProperty
import unnamed.ReadWriteNumericProperty
import unnamed.ReadWriteRawProperty
import unnamed.ReadWriteStateProperty
import unnamed.ReadInfo
import unnamed.RegistryData
import unnamed.RegistryFailed
import unnamed.RegistryLoaded
import unnamed.RegistryUnavailable
import unnamed.RequestRegistryUseCase
import unnamed.SdkLogger
import unnamed.StateReadInfo
import unnamed.StateWriteInfo
import unnamed.StoredAccessInfo
import unnamed.StoredConfig
import unnamed.StoredProperty
import unnamed.StoredState
import unnamed.WriteNumericProperty
import unnamed.WriteRawProperty
import unnamed.WriteStateProperty
import workers.JobScheduler

class CmSdkTaskHolder : FutureResolver<Any?>, BodyConverter<Any?, RequestPayload>, ListenerHandle,
    ResultCallback<Void?>, NetworkObserver {

    /**
     * Leaves all three slots null; setBackendName later fills primary, and build() refuses to
     * finish while primary or tertiary is still null.
     */
    constructor() {
        type = 5
    }

    /**
     * Stores the arguments rotated, not in order: first goes to tertiary, second to primary and
     * third to secondary, so (a, b, c) gives primary = b, secondary = c, tertiary = a.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        type = kind
        tertiary = first
        primary = second
        secondary = third
    }

    /**
     * Unlike the four-argument form, stores the arguments in the order given: first to primary,
     * second to secondary, third to tertiary.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, ordered: Boolean) {
        type = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The route form (type 15: the backend service, the route repository and the location holder)
     * with its collaborators untyped, as the view model graph builds it (common.DependencyTriple).
     */
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 15, true)

    /**
     * Type 6 keeps the scope provider, the property repository and the property-info repository,
     * which the three getters below read back by name.
     */
    constructor(
        scope: ScopeProvider?,
        propertyRepository: PropertyRepository,
        propertyInfoRepository: PropertyInfoRepository,
    ) {
        type = 6
        primary = scope
        secondary = propertyRepository
        tertiary = propertyInfoRepository
    }

    /**
     * Type 16 drives the info-caching branch of execute(): tertiary supplies the firmware version,
     * secondary is queried for the stored properties of that config, and primary receives the
     * parsed list.
     */
    constructor(
        propertyInfoRepository: PropertyInfoRepository,
        propertyDao: PropertyDao,
        firmwareInfoRepository: FirmwareInfoRepository,
    ) {
        type = 16
        primary = propertyInfoRepository
        secondary = propertyDao
        tertiary = firmwareInfoRepository
    }

    /**
     * Type 3 serves fetchConfig and saveConfig: primary is the remote service, secondary receives
     * the config row and tertiary the config's property rows.
     */
    constructor(cmSdkService: CmSdkService, configDao: ConfigDao, propertyDao: PropertyDao) {
        type = 3
        primary = cmSdkService
        secondary = configDao
        tertiary = propertyDao
    }

    /**
     * Type 25 falls into the last branch of execute(): descriptions are read from tertiary, each
     * registry group is loaded through secondary, and the built properties are saved into primary.
     */
    constructor(
        propertyRepository: PropertyRepository,
        requestRegistryUseCase: RequestRegistryUseCase,
        propertyInfoRepository: PropertyInfoRepository,
    ) {
        type = 25
        primary = propertyRepository
        secondary = requestRegistryUseCase
        tertiary = propertyInfoRepository
    }

    /**
     * Type 7 drives the stale-config refresh in execute(); tertiary must be a type-3 holder,
     * because fetchConfig on it reads primary as the remote service and secondary as the config
     * DAO.
     */
    constructor(
        configDao: ConfigDao,
        connectionScopeRepository: ConnectionScopeRepository,
        configFetcher: CmSdkTaskHolder?,
    ) {
        type = 7
        primary = configDao
        secondary = connectionScopeRepository
        tertiary = configFetcher
    }

    /**
     * Type 27 serves disconnectDevice, which uses the SDK components, the dashboard preference
     * store and the subscription DAO in that order.
     */
    constructor(
        cmSdk: CmSdk,
        dashboardPropertyPreferences: DashboardPropertyPreferences,
        subscriptionDao: SubscriptionDao,
    ) {
        type = 27
        primary = cmSdk
        secondary = dashboardPropertyPreferences
        tertiary = subscriptionDao
    }

    /**
     * Type 15 serves requestRoute: primary answers place lookups, secondary computes routes and
     * tertiary must be a type-18 holder, since currentLocation calls buildLocationFlow on it.
     */
    constructor(valberexService: ValberexService, routeRepository: RouteRepository?, locationSource: CmSdkTaskHolder?) {
        type = 15
        primary = valberexService
        secondary = routeRepository
        tertiary = locationSource
    }

    /**
     * Type 18 serves buildLocationFlow, which combines the location stream, the enabled state and
     * the location preference held here.
     */
    constructor(
        locationRepository: LocationRepository,
        observeLocationEnabledStateUseCase: ObserveLocationEnabledStateUseCase,
        preferenceStore: PreferenceStore?,
    ) {
        type = 18
        primary = locationRepository
        secondary = observeLocationEnabledStateUseCase
        tertiary = preferenceStore
    }

    constructor(
        mapboxNavigationRepository: MapboxNavigationRepository,
        navigationHelper: NavigationHelper?,
        setDisplayNavigationCommandUseCase: SetDisplayNavigationCommandUseCase,
    ) {
        type = 14
        primary = mapboxNavigationRepository
        secondary = navigationHelper
        tertiary = setDisplayNavigationCommandUseCase
    }

    /**
     * Type 13 serves resolveLabel, which turns label keys into strings through the application
     * held in primary.
     */
    constructor(
        context: App,
        notificationSettings: NotificationSettings?,
        showSystemNotificationUseCase: ShowSystemNotificationUseCase,
    ) {
        type = 13
        primary = context
        secondary = notificationSettings
        tertiary = showSystemNotificationUseCase
    }

    /**
     * Type 0 keeps the database in primary and two statements built over it, created with
     * arguments 2 and 3, in secondary and tertiary.
     */
    constructor(database: WorkDatabase_Impl) {
        type = 0
        primary = database
        EntityAdapter(database, 4)
        secondary = SharedStatement(database, 2)
        tertiary = SharedStatement(database, 3)
    }

    /**
     * Type 20 serves getOrCreateViewModel: the store caches instances by key, the factory creates
     * missing ones and the extras are copied into each creation.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        type = 20
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Type 2 serves httpGet: primary is the base URL, secondary the query parameters and tertiary
     * a header map that starts empty and is sent with the request.
     */
    constructor(url: String?, params: HashMap<String, String?>?) {
        type = 2
        primary = url
        secondary = params
        tertiary = HashMap<String, String>()
    }

    /**
     * Type 12 is the frame buffer: secondary is a private lock object, primary the deque (the 3 is
     * only a capacity hint; enqueueFrame enforces the cap of three), and tertiary the optional
     * discard listener.
     */
    constructor(discardListener: DiscardListener?) {
        type = 12
        secondary = Any()
        primary = ArrayDeque<Any?>(3)
        tertiary = discardListener
    }

    /**
     * Type 26 holds a factory and the context it is applied to; secondary stays null until
     * ensureInitialized builds the component.
     */
    constructor(factory: ContextFunction?) {
        type = 26
        primary = factory
        tertiary = ComponentContext()
    }

    /**
     * Type 28 registers its callback at construction for networks with the internet capability;
     * shutdown() must later unregister the same callback object, which is why it is kept in
     * tertiary.
     */
    constructor(connectivityManager: ConnectivityManager, tracker: NetworkStateTracker?) {
        type = 28
        primary = connectivityManager
        secondary = tracker
        val callback = ConnectivityCallback(this, 1)
        tertiary = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback,
        )
    }

    /**
     * Type 24 serves widget layout: secondary is one MeasureSpec reused by every measureWidget
     * call, and tertiary is the container positionView lays out.
     */
    constructor(container: WidgetContainer?) {
        type = 24
        primary = ArrayList<Any?>()
        secondary = MeasureSpec()
        tertiary = container
    }

    constructor(
        context: Context?,
        componentContext: ComponentContext?,
        registry: ComponentRegistry?,
        eventSource: EventSource?,
        dataSource: DataSource?,
        actionSource: ActionSource?,
        jobScheduler: JobScheduler?,
    ) {
        type = 29
        primary = context
        secondary = componentContext
        tertiary = registry
    }

    /**
     * The slots are crossed here: the processor goes to primary and the camera to secondary, which
     * is where linkConsumer reads the camera from.
     */
    constructor(camera: CameraHandle?, processor: SurfaceProcessor?) {
        type = 17
        secondary = camera
        primary = processor
    }

    /**
     * Type 11 keeps the application context rather than the given one, the default request
     * settings, and loader options with four parallel decodes and cache-header handling turned on.
     */
    constructor(context: Context) {
        type = 11
        primary = context.applicationContext
        secondary = RequestDefaults.DEFAULT
        val options = LoaderOptions()
        options.addLastModifiedToCacheKey = true
        options.networkObserverEnabled = true
        options.respectCacheHeaders = true
        options.decodeParallelism = 4
        tertiary = options
    }

    /**
     * Type 10 is the handle removeListener uses to take one listener out of a registry's list for
     * a key.
     */
    constructor(registry: ListenerRegistry?, key: String?, listener: (() -> Unit)?) {
        type = 10
        primary = registry
        secondary = key
        tertiary = listener
    }

    /**
     * Type 1 matches emoji; the slots are assigned before the loop because matchEmojiSequence
     * reads the metadata root from secondary. Each excluded item is an IntArray of code points,
     * turned into a string and walked with depth 1 and allowIncomplete true, so the glyph check is
     * skipped and only the first match in it is reported to the collector.
     */
    constructor(metadataRepo: SharedComponent?, spanCreator: SpanCreator?, glyphChecker: GlyphChecker?, exclusions: Set<*>) {
        type = 1
        primary = spanCreator
        secondary = metadataRepo
        tertiary = glyphChecker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                val sequence = String(codePoints, 0, codePoints.size)
                val collector = SequenceCollector(sequence, 0)
                matchEmojiSequence(sequence, 0, sequence.length, 1, true, collector)
            }
        }
    }

    /**
     * Type 19 turns a chain of encoding edges into a segment list and picks a version for it.
     * Edges are walked from last to first and segments are prepended, so the list ends up in text
     * order; the version is then moved to the smallest one in the given version's size class that
     * holds all the bits.
     */
    constructor(settings: EncoderSettings, version: QrVersion, lastEdge: QrEdge?) {
        type = 19
        tertiary = settings
        primary = ArrayList<QrSegment>()
        val segments = primary as ArrayList<QrSegment>
        var edge = lastEdge
        var length = 0
        var containsEci = false
        // Walk the edges back to the start, emitting a segment whenever the mode or charset changes.
        while (edge != null) {
            // length sums the characters of consecutive edges in one mode and is reset whenever a
            // segment is emitted. Example, first to last N(numeric,2), B1(byte,3), B2(byte,4): B2
            // gives 4 with no emit, B1 gives 7 and emits BYTE(7) since N has another mode, N emits
            // NUMERIC(2) at the start, giving [NUMERIC(2), BYTE(7)].
            length += edge.characterLength
            val mode = edge.mode
            val charsetIndex = edge.charsetIndex
            val previous = edge.previous
            // An ECI is needed where the charset changes between neighbouring edges, or at the
            // very first edge when it is in byte mode with a charset index other than 0.
            val needsEci = mode == QrMode.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.charsetIndex
            if (needsEci) {
                containsEci = true
            }
            if (previous == null || previous.mode != mode || needsEci) {
                segments.add(0, QrSegment(this, mode, edge.fromPosition, charsetIndex, length))
                length = 0
            }
            // Added after the data segment and also at index 0, so the ECI segment ends up
            // directly in front of the segment it switches the charset for.
            if (needsEci) {
                segments.add(0, QrSegment(this, QrMode.ECI, edge.fromPosition, edge.charsetIndex, 0))
            }
            edge = previous
        }
        // With GS1 on, an ECI segment is put at the front when the data contains any ECI but does
        // not start with one, and the FNC1 first-position marker goes right after a leading ECI,
        // or first when there is none.
        if (settings.gs1) {
            val first = segments[0]
            if (first != null && first.mode != QrMode.ECI && containsEci) {
                segments.add(0, QrSegment(this, QrMode.ECI, 0, 0, 0))
            }
            val head = segments[0]
            segments.add(if (head.mode == QrMode.ECI) 1 else 0, QrSegment(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.versionNumber
        var lowest = 1
        var highest = 26
        // Versions are grouped as 1–9, 10–26 and 27–40 and the search stays inside the group of
        // the given version; sizeClass 0 keeps 1–9, 1 gives 10–26, any other value 27–40.
        val sizeClass = EnumOrdinals.ordinalOf(if (versionNumber <= 9) 1 else if (versionNumber <= 26) 2 else 3)
        if (sizeClass != 0) {
            if (sizeClass != 1) {
                lowest = 27
                highest = 40
            } else {
                lowest = 10
            }
        } else {
            highest = 9
        }
        // Bits are counted once with the given version; the character-count field widths are those
        // of that version, which is why the search below never leaves its size class.
        val bits = totalBits(version)
        val errorCorrection = settings.errorCorrection
        // First grows the version until the data fits or the top of the class is reached, then
        // shrinks while the next smaller one still fits. Example: starting at 5 in class 1–9 with
        // a fit only from 7, it climbs to 7, finds 6 too small and stops at 7; if nothing fits, it
        // ends at the class's highest version.
        while (versionNumber < highest && !QrCapacity.willFit(bits, QrVersion.getVersionForNumber(versionNumber), errorCorrection)) {
            versionNumber++
        }
        while (versionNumber > lowest && QrCapacity.willFit(bits, QrVersion.getVersionForNumber(versionNumber - 1), errorCorrection)) {
            versionNumber--
        }
        // The chosen version is kept in secondary; primary keeps the segment list that toString
        // and totalBits read.
        secondary = QrVersion.getVersionForNumber(versionNumber)
    }

    // Selects which of the roles below this instance plays.
    @JvmField
    val type: Int

    /**
     * First collaborator of the instance's job; methods cast it without checking type, so only the
     * job's own constructor gives it a usable value.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Besides collaborators, serves as the lock object of the type-12 frame buffer and as the
     * lazily built component of type 26.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the registered network callback for type 28, the request headers for type 2 and the
     * glyph checker for type 1, among others.
     */
    @JvmField
    var tertiary: Any? = null

    // Kind 6's parts under the names CmSdkComponents.observeCmProperty reads them by.
    val stateHandler: ScopeProvider
        get() = primary as ScopeProvider

    val propertyRepository: PropertyRepository
        get() = secondary as PropertyRepository

    val propertyInfoRepository: PropertyInfoRepository
        get() = tertiary as PropertyInfoRepository

    /**
     * Takes the key's whole list out, drops the first element equal to this listener, and puts the
     * list back only if it still has entries, so the key disappears with its last listener; an
     * absent key changes nothing.
     */
    fun removeListener() {
        val inner = primary as ListenerRegistry
        val key = secondary as String
        val listeners = inner.listenersByKey.remove(key) as MutableList<Any?>?
        listeners?.remove(tertiary)
        if (listeners != null && listeners.isNotEmpty()) {
            inner.listenersByKey.put(key, listeners)
        }
    }

    companion object {
        @JvmStatic
        fun buildUrlWithParams(base: String, params: HashMap<String, String?>): String {
            val query = buildString {
                val entryIterator = params.entries.iterator()
                if (entryIterator.hasNext()) {
                    val firstEntry = entryIterator.next()
                    append(firstEntry.key).append("=").append(firstEntry.value?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
                }
                while (entryIterator.hasNext()) {
                    val next = entryIterator.next()
                    append("&").append(next.key).append("=").append(next.value?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
                }
            }
            if (query.isEmpty()) return base
            return if (base.contains("?")) {
                if (base.endsWith("&")) "$base$query" else "$base&$query"
            } else {
                "$base?$query"
            }
        }

        @JvmStatic
        fun handleBackspaceOnSpan(text: Editable, event: KeyEvent, separatorInclusive: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val start = Selection.getSelectionStart(text)
            val end = Selection.getSelectionEnd(text)
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            val spans = text.getSpans(start, end, GlyphSpan::class.java)
            if (spans.isNullOrEmpty()) {
                return false
            }
            for (span in spans) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                val atStart = separatorInclusive && spanStart == start
                val atEnd = !separatorInclusive && spanEnd == start
                val inside = start > spanStart && start < spanEnd
                if (atStart || atEnd || inside) {
                    text.delete(spanStart, spanEnd)
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun refreshAll(holder: CmSdkTaskHolder, network: Network, available: Boolean) {
            val manager = holder.primary as ConnectivityManager
            val anyOnline = manager.allNetworks.any { candidate ->
                if (candidate == network) available
                else manager.getNetworkCapabilities(candidate)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            val tracker = holder.secondary as NetworkStateTracker
            if (tracker.imageLoaderRef.get() == null) {
                tracker.release()
            } else {
                tracker.online = anyOnline
            }
        }
    }

    /**
     * Each of the three steps can come back empty, and any empty step ends the request with
     * RouteUnavailable; only when all three succeed is the route point list wrapped in RouteFound.
     */
    suspend fun requestRoute(placeId: String): Any {
        val start = currentLocation() ?: return RouteUnavailable
        val destination = resolveLocation(placeId) ?: return RouteUnavailable
        val route = fetchRoute(start, destination) ?: return RouteUnavailable
        return RouteFound(route)
    }

    /**
     * The routes from the current location to the place [destinationId] names (RouteLoader's fetch):
     * DefaultState when either point is unknown or no route is offered, else RoutesSuccess2.
     */
    suspend fun fetchRoutes(destinationId: String): app.map.route.RouteEvent {
        val origin = fetchCurrentLocation() ?: return app.map.route.DefaultState.instance
        val destination = geocodeLocation(destinationId) ?: return app.map.route.DefaultState.instance
        // An empty route list is reported as DefaultState as well, just like an unknown start or
        // destination.
        val routes = fetchRouteList(origin, destination)
        return if (routes.isEmpty()) app.map.route.DefaultState.instance else app.map.route.RoutesSuccess2(routes)
    }

    /** The place [placeId] names, as a point; null when its details can't be had. */
    suspend fun geocodeLocation(placeId: String): GeoPoint? = resolveLocation(placeId)

    /** The device's current location; null while it is unavailable. */
    suspend fun fetchCurrentLocation(): GeoPoint? = currentLocation()

    /**
     * The routes the navigation session's router offers between the two points; none while no
     * session exists. secondary is the map's route repository over the navigation repository.
     */
    suspend fun fetchRouteList(origin: GeoPoint, destination: GeoPoint): List<navigation.NavigationRouteWithCost> {
        // Needs secondary to be the map route repository whose mapDatabase is the navigation
        // repository; with no active navigation session the result is empty, with no request sent.
        val repository = (secondary as maps.MapRouteRepository).mapDatabase as MapboxNavigationRepository
        val session = repository.navigationState.value ?: return emptyList()
        // The served directions models (5.8.0) require an access token and a request id, which the
        // SDK's router fills in: left empty here.
        val routeOptions = com.mapbox.api.directions.v5.models.RouteOptions.builder()
            .baseUrl("https://api.mapbox.com")
            .user("mapbox")
            .accessToken("")
            .requestUuid("")
            .profile("cycling")
            .geometries("polyline6")
            .alternatives(true)
            .steps(true)
            .coordinates(listOf(
                com.mapbox.geojson.Point.fromLngLat(origin.longitude, origin.latitude),
                com.mapbox.geojson.Point.fromLngLat(destination.longitude, destination.latitude),
            ))
            .build()
        // One entry per offered route, in the router's order; the length in kilometres (metric).
        val routes = kotlin.coroutines.suspendCoroutine<List<com.mapbox.navigation.base.route.NavigationRoute>?> { continuation ->
            session.router.requestRoutes(routeOptions, app.common.RequestPolicy(1, 2), app.common.AwaiterCallback(continuation))
        } ?: return emptyList()
        // The geometry is decoded with precision 6 to match the requested polyline6 format, and a
        // route without geometry gets no points. Distance comes in metres and is divided by 1000,
        // so 2500 m becomes 2.5.
        return routes.map { route ->
            val geometry = route.directionsRoute.geometry()
            navigation.NavigationRouteWithCost(
                route = route,
                routePoints = if (geometry != null) com.mapbox.geojson.utils.PolylineUtils.decode(geometry, 6) else emptyList(),
                routeCost = app.dashboard.RouteCost(route.directionsRoute.distance() / 1000.0, app.model.MetricUnit),
            )
        }
    }

    /**
     * Copies the widget's two dimension behaviours and current size into the shared MeasureSpec,
     * lets the measurer fill in the results, and writes size and baseline back onto the widget. A
     * behaviour of 3 with a positive ratio and a match default of 4 is sent to the measurer as 1
     * instead.
     */
    fun measureWidget(measurer: WidgetMeasurer, widget: Widget, useCurrentDimensions: Boolean): Boolean {
        val behaviors = widget.dimensionBehaviors
        val measure = secondary as MeasureSpec
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.useCurrentDimensions = useCurrentDimensions
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefaults
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        // Overrides the measured flag: the widget counts as having a baseline only when the
        // measured baseline distance is above zero.
        widget.hasBaseline = widget.baselineDistance > 0
        // Reset because the same MeasureSpec serves the next call; the returned flag tells the
        // caller whether the measurer asked for another solver pass.
        measure.useCurrentDimensions = false
        return measure.measuredNeedsSolverPass
    }

    /**
     * Walks text between start and end one code point at a time through the metadata tree rooted
     * in secondary, reporting each complete emoji sequence to the callback. depth caps how many
     * sequences are reported, and a false return from the callback stops the walk early; the
     * callback's final result is returned.
     */
    fun matchEmojiSequence(
        text: CharSequence,
        start: Int,
        end: Int,
        depth: Int,
        allowIncomplete: Boolean,
        supplier: ProcessCallback<*>,
    ): Any? {
        // State is created fresh on every call, so nothing from a previous walk carries over.
        val state = ProcessorState((secondary as SharedComponent).rootNode as MetadataNode)
        var offset = start
        var codePoint = Character.codePointAt(text, offset)
        var keepGoing = true
        var added = 0
        var sequenceStart = offset
        while (offset < end && added < depth && keepGoing) {
            val children = (state.currentNode as MetadataNode).children
            val next = if (children == null) null else children.get(codePoint) as MetadataNode?
            // 1: no match, restart after the sequence start; 2: keep walking; 3: a complete emoji was found.
            val action: Int
            // Outside a match, a code point with a child node starts one at depth 1, and any other
            // restarts; inside a match a child node goes one level deeper.
            if (state.state != 2) {
                if (next == null) {
                    state.reset()
                    action = 1
                } else {
                    state.state = 2
                    state.currentNode = next
                    state.currentDepth = 1
                    action = 2
                }
            } else if (next != null) {
                state.currentNode = next
                state.currentDepth++
                action = 2
            } else if (codePoint == 0xFE0E) {
                state.reset()
                action = 1
            } else if (codePoint != 0xFE0F) {
                // A code point that continues nothing ends the match: it counts only if the node
                // reached has metadata, and a single-code-point match also needs isEmojiStyle() to
                // hold.
                val current = state.currentNode as MetadataNode
                if (current.metadata != null) {
                    if (state.currentDepth == 1) {
                        if (!state.isEmojiStyle()) {
                            state.reset()
                            action = 1
                        } else {
                            state.flushNode = state.currentNode as MetadataNode
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.flushNode = current
                        state.reset()
                        action = 3
                    }
                } else {
                    state.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            state.lastCodePoint = codePoint
            when (action) {
                1 -> {
                    // A failed match restarts one code point after where it began, not after where
                    // it failed, so overlapping candidates are retried. Example: a partial match
                    // from 0 that fails at 2 resumes at 1.
                    offset = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                    if (offset < end) {
                        codePoint = Character.codePointAt(text, offset)
                    }
                    sequenceStart = offset
                }
                2 -> {
                    offset += Character.charCount(codePoint)
                    if (offset < end) {
                        codePoint = Character.codePointAt(text, offset)
                    }
                }
                // offset is not advanced, so the code point that ended the match is examined again
                // as the possible start of the next sequence.
                3 -> {
                    val metadata = (state.flushNode as MetadataNode).metadata
                    // Without allowIncomplete, only sequences checkEmojiSupport says the paint
                    // cannot draw are reported; added counts only reported ones.
                    if (allowIncomplete || !checkEmojiSupport(text, sequenceStart, offset, metadata)) {
                        keepGoing = supplier.d(text, sequenceStart, offset, metadata)
                        added++
                    }
                    sequenceStart = offset
                }
            }
        }
        val current = state.currentNode as MetadataNode
        // A match still running when the range ends is reported under the same rules, but the
        // callback's return value is not used here.
        if (state.state == 2 && current.metadata != null && (state.currentDepth > 1 || state.isEmojiStyle()) &&
            added < depth && keepGoing &&
            (allowIncomplete || !checkEmojiSupport(text, sequenceStart, offset, current.metadata))
        ) {
            supplier.d(text, sequenceStart, offset, current.metadata)
        }
        return supplier.a()
    }

    /**
     * Builder-style setter paired with build(): a null name throws at once rather than being
     * caught later as missing.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        primary = name
    }

    /**
     * The minimum width and height are cleared while the size is set and restored afterwards, a
     * negative saved value coming back as 0; leadingSpace becomes the width, trailingSpace the
     * height, and then the container in tertiary is laid out.
     */
    fun positionView(measuredInput: WidgetContainer, leadingSpace: Int, trailingSpace: Int) {
        val savedLeft = measuredInput.minWidth
        val savedTop = measuredInput.minHeight
        measuredInput.minWidth = 0
        measuredInput.minHeight = 0
        measuredInput.setWidth(leadingSpace)
        measuredInput.setHeight(trailingSpace)
        measuredInput.minWidth = if (savedLeft >= 0) savedLeft else 0
        measuredInput.minHeight = if (savedTop >= 0) savedTop else 0
        val target = tertiary as WidgetContainer
        target.layout()
    }

    /**
     * Type 7 refreshes stale configs, type 16 caches property descriptions, and every other type
     * runs the property caching at the end, which expects the type-25 slots.
     */
    suspend fun execute(): Any? {
        return when (type) {
            7 -> {
                val configDao = primary as ConfigDao
                // Configs whose lastRefreshed is below the threshold count as stale; saveConfig
                // stamps the current time, which keeps a freshly saved config out of this query.
                val refreshBefore = ConfigAge.refreshThreshold
                val query = QueryPool.acquire(1, "SELECT * FROM config WHERE lastRefreshed < ?")
                query.bindLong(1, refreshBefore)
                val signal = CancellationSignal()
                val staleConfigs = Dispatch.query(configDao.db, signal, ConfigQuery(configDao, query, 0)) as List<StoredConfig>
                if (staleConfigs.isNotEmpty()) {
                    PropertyUtils.logInfo("Refreshing old BLE configs")
                }
                // Configs are fetched one after another; every FetchResult is accepted, so a
                // failed, offline or unauthorized fetch does not stop the rest.
                for (config in staleConfigs) {
                    PropertyUtils.logInfo("Refreshing BLE config for serial " + config.serial)
                    val fetcher = tertiary as CmSdkTaskHolder
                    val request = ConfigRequest(config.serial, config.id, config.stmVersion, config.nrfVersion)
                    val handled = when (fetcher.fetchConfig(request)) {
                        FetchFailed, FetchSucceeded, FetchUnauthorized, FetchOffline -> Unit
                    }
                }
                Unit
            }
            16 -> {
                Log.println(4, "CM_SDK", "Caching properties infos...")
                SdkLogger.log(4, "Caching properties infos...")
                val firmware = (tertiary as FirmwareInfoRepository).firmwareInfo.value as FirmwareInfo?
                val configId = firmware?.versionString
                if (configId == null) {
                    Log.println(6, "CM_SDK", "Failed to cache properties: failed to get firmware info")
                    SdkLogger.log(6, "Failed to cache properties: failed to get firmware info")
                    return CacheInfosFailed
                }
                val propertyDao = secondary as PropertyDao
                val query = QueryPool.acquire(1, "SELECT * FROM property WHERE configId = ?")
                query.bindString(1, configId)
                val signal = CancellationSignal()
                val stored = Dispatch.query(propertyDao.db, signal, DaoCallable(12, propertyDao, query)) as List<StoredProperty>
                // Each stored property becomes a state property when it has a states list, a
                // raw-bytes property when flagged as such, and a numeric one otherwise. Read and
                // write info are each optional, but one that is present and cannot be parsed, or
                // both being absent, turns the whole property into null.
                val parsed = stored.map { property ->
                    val variant = property.variant
                    val writeInfo = property.writeInfo
                    val identifier = property.identifier
                    val readInfo = property.readInfo
                    val states = property.states as List<StoredState>?
                    val info: PropertyInfo? = if (states != null) {
                        run parse@{
                            val stateRead: StateReadInfo?
                            if (readInfo != null) {
                                val registryIds = PropertyUtils.parseRegistryIds(readInfo.registryId)
                                val calculation = if (registryIds != null) PropertyUtils.parseReadCalculation(readInfo) else null
                                // A state read needs both parsable registry ids and a read
                                // calculation.
                                stateRead = if (registryIds != null && calculation != null) {
                                    StateReadInfo(calculation, registryIds)
                                } else {
                                    null
                                }
                                if (stateRead == null) {
                                    PropertyUtils.logError("Failed to parse read info $identifier")
                                    return@parse null
                                }
                            } else {
                                stateRead = null
                            }
                            val stateWrite: StateWriteInfo?
                            if (writeInfo != null) {
                                val registryIds = PropertyUtils.parseRegistryIds(writeInfo.registryId)
                                stateWrite = if (registryIds != null) {
                                    val calculation = PropertyUtils.parseWriteCalculation(writeInfo)
                                    if (calculation != null) {
                                        // The default value, converted to Long, must equal the
                                        // value of one listed state, otherwise the write info
                                        // fails. Example: states off = 0 and on = 1 with default 1
                                        // give on as default state.
                                        val defaultValue = writeInfo.defaultValue
                                        val defaultState = if (defaultValue != null) {
                                            val target = defaultValue.toLong()
                                            val match = states.firstOrNull { it.value == target }
                                            if (match != null) PropertyState(match.identifier, match.value) else null
                                        } else {
                                            null
                                        }
                                        if (defaultState != null) StateWriteInfo(registryIds, calculation, defaultState) else null
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (stateWrite == null) {
                                    PropertyUtils.logError("Failed to parse write info $identifier")
                                    return@parse null
                                }
                            } else {
                                stateWrite = null
                            }
                            if (stateRead != null && stateWrite != null) {
                                val mapped = states.mapTo(ArrayList()) { PropertyState(it.identifier, it.value) }
                                ReadWriteStateProperty(stateRead, stateWrite, property.identifier, mapped, property.variant)
                            } else if (stateRead != null) {
                                val mapped = states.mapTo(ArrayList()) { PropertyState(it.identifier, it.value) }
                                ReadStateProperty(stateRead, identifier, mapped, variant)
                            } else if (stateWrite != null) {
                                val mapped = states.mapTo(ArrayList()) { PropertyState(it.identifier, it.value) }
                                WriteStateProperty(stateWrite, identifier, mapped, variant)
                            } else {
                                PropertyUtils.logError("Failed to parse property info $identifier: no write or read info")
                                null
                            }
                        }
                    } else if (property.isRawBytes) {
                        run parse@{
                            val rawRead: RawReadInfo?
                            if (readInfo != null) {
                                val startByte = readInfo.startByte
                                // Raw read and write info need a start byte, an end byte and
                                // parsable registry ids; a missing one fails the property.
                                rawRead = if (startByte != null) {
                                    val endByte = readInfo.endByte
                                    if (endByte != null) {
                                        val byteRange = Of.j_2(startByte, endByte)
                                        val registryIds = PropertyUtils.parseRegistryIds(readInfo.registryId)
                                        if (registryIds != null) RawReadInfo(registryIds, byteRange) else null
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (rawRead == null) {
                                    PropertyUtils.logError("Failed to parse read info $identifier")
                                    return@parse null
                                }
                            } else {
                                rawRead = null
                            }
                            val rawWrite: RawWriteInfo?
                            if (writeInfo != null) {
                                val startByte = writeInfo.startByte
                                rawWrite = if (startByte != null) {
                                    val endByte = writeInfo.endByte
                                    if (endByte != null) {
                                        val byteRange = Of.j_2(startByte, endByte)
                                        val registryIds = PropertyUtils.parseRegistryIds(writeInfo.registryId)
                                        if (registryIds != null) RawWriteInfo(registryIds, byteRange) else null
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (rawWrite == null) {
                                    PropertyUtils.logError("Failed to parse write info $identifier")
                                    return@parse null
                                }
                            } else {
                                rawWrite = null
                            }
                            if (rawRead != null && rawWrite != null) {
                                ReadWriteRawProperty(rawRead, rawWrite, identifier, variant)
                            } else if (rawRead != null) {
                                ReadRawProperty(rawRead, identifier, variant)
                            } else if (rawWrite != null) {
                                WriteRawProperty(rawWrite, identifier, variant)
                            } else {
                                PropertyUtils.logError("Failed to parse property info $identifier: no write or read info")
                                null
                            }
                        }
                    } else {
                        // A numeric property also needs a unit identifier, checked only after its
                        // read and write info parsed.
                        val maxValue = property.maxValue
                        val minValue = property.minValue
                        run parse@{
                            val numericRead: NumericReadInfo?
                            if (readInfo != null) {
                                val calculation = PropertyUtils.parseReadCalculation(readInfo)
                                val registryIds = if (calculation != null) PropertyUtils.parseRegistryIds(readInfo.registryId) else null
                                numericRead = if (calculation != null && registryIds != null) {
                                    // Without configured limits, derive them from the lowest and highest raw bytes.
                                    val valueRange = if (minValue == null || maxValue == null) {
                                        // Each byte of the read calculation is set to its extreme
                                        // and decoded: unsigned uses 0 and 255, signed uses -128
                                        // and 127, so two unsigned bytes give the range of
                                        // decoding [0, 0] to [255, 255].
                                        val size = calculation.byteOperations.size
                                        val lowest = ArrayList<Long>(size)
                                        for (index in 0 until size) {
                                            lowest.add(if (calculation.isSigned) -128L else 0L)
                                        }
                                        val highestSize = calculation.byteOperations.size
                                        val highest = ArrayList<Long>(highestSize)
                                        for (index in 0 until highestSize) {
                                            highest.add(if (calculation.isSigned) 127L else 0xFFL)
                                        }
                                        val low = PropertyUtils.decodeValue(calculation, lowest)
                                        val high = PropertyUtils.decodeValue(calculation, highest)
                                        ValueRange(low, high)
                                    } else {
                                        ValueRange(minValue, maxValue)
                                    }
                                    NumericReadInfo(registryIds, calculation, valueRange)
                                } else {
                                    null
                                }
                                if (numericRead == null) {
                                    PropertyUtils.logError("Failed to parse read info $identifier")
                                    return@parse null
                                }
                            } else {
                                numericRead = null
                            }
                            val numericWrite: NumericWriteInfo?
                            if (writeInfo != null) {
                                val calculation = PropertyUtils.parseWriteCalculation(writeInfo)
                                val registryIds = if (calculation != null) PropertyUtils.parseRegistryIds(writeInfo.registryId) else null
                                numericWrite = if (calculation != null && registryIds != null) {
                                    val valueRange = if (minValue == null || maxValue == null) {
                                        // The write calculation has one byte operation, so its
                                        // byteCount sets how many bytes the limits span.
                                        val byteCount = calculation.byteOperation.byteCount
                                        val lowest = ArrayList<Long>(byteCount)
                                        for (index in 0 until byteCount) {
                                            lowest.add(if (calculation.isSigned) -128L else 0L)
                                        }
                                        val highest = ArrayList<Long>(byteCount)
                                        for (index in 0 until byteCount) {
                                            highest.add(if (calculation.isSigned) 127L else 0xFFL)
                                        }
                                        // Little-endian raw value, then scaled and rounded to three decimals.
                                        var lowestRaw = 0L
                                        // Example: two unsigned bytes give 255 + (255 shl 8) =
                                        // 65535; with multiplier 0.1 and offset 0 the top of the
                                        // range is 6553.5 after rounding to three decimals.
                                        lowest.forEachIndexed { index, value ->
                                            lowestRaw += value shl (index * 8)
                                        }
                                        val multiplier = calculation.multiplier
                                        val offset = calculation.offset
                                        val low = MathUtils.roundToLong((lowestRaw * multiplier + offset) * 1000.0) / 1000.0
                                        var highestRaw = 0L
                                        highest.forEachIndexed { index, value ->
                                            highestRaw += value shl (index * 8)
                                        }
                                        val high = MathUtils.roundToLong((highestRaw * multiplier + offset) * 1000.0) / 1000.0
                                        ValueRange(low, high)
                                    } else {
                                        ValueRange(minValue, maxValue)
                                    }
                                    // A numeric write also needs a step and a default value;
                                    // without either the write info, and so the property, fails.
                                    val step = writeInfo.step
                                    if (step != null) {
                                        val defaultValue = writeInfo.defaultValue
                                        if (defaultValue != null) {
                                            NumericWriteInfo(registryIds, calculation, valueRange, step, defaultValue)
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (numericWrite == null) {
                                    PropertyUtils.logError("Failed to parse write info $identifier")
                                    return@parse null
                                }
                            } else {
                                numericWrite = null
                            }
                            val unitIdentifier = property.unitIdentifier
                            if (unitIdentifier != null) {
                                if (numericRead != null && numericWrite != null) {
                                    ReadWriteNumericProperty(numericRead, numericWrite, property.identifier, unitIdentifier, property.variant)
                                } else if (numericRead != null) {
                                    ReadNumericProperty(numericRead, identifier, unitIdentifier, variant)
                                } else if (numericWrite != null) {
                                    WriteNumericProperty(numericWrite, identifier, unitIdentifier, variant)
                                } else {
                                    PropertyUtils.logError("Failed to parse property info $identifier: no write or read info")
                                    null
                                }
                            } else {
                                PropertyUtils.logError("Unit identifier is null $identifier")
                                null
                            }
                        }
                    }
                    info
                }
                // Each property that failed to parse is reported as a PropertyParseException when
                // crash reporting is on; it is then left out of the cached list.
                for (info in parsed) {
                    if (info == null) {
                        val error = PropertyParseException()
                        if (SdkLogger.crashReportingEnabled) {
                            CrashReporter.getInstance().recordException(error)
                        }
                    }
                }
                val cached = parsed.filterNotNull()
                val repository = primary as PropertyInfoRepository
                // The repository's list is replaced wholesale, not merged, so descriptions from an
                // earlier config do not remain.
                repository.propertyInfos.update { cached }
                Log.println(4, "CM_SDK", "Properties infos have been cached")
                SdkLogger.log(4, "Properties infos have been cached")
                CacheInfosSucceeded
            }
            else -> {
                PropertyUtils.logInfo("Caching properties...")
                val infos = (tertiary as PropertyInfoRepository).propertyInfos.value as List<PropertyInfo>
                // Descriptions are grouped by the registry ids of their read info, keeping
                // first-seen order; those whose range is null share the null key, and that group
                // is dropped below.
                val grouped = LinkedHashMap<List<Any?>?, MutableList<PropertyInfo>>()
                for (info in infos) {
                    val registryIds = (info.range as ReadInfo?)?.registryIds
                    grouped.getOrPut(registryIds) { ArrayList() }.add(info)
                }
                val groups = ArrayList<Pair<List<Any?>, List<PropertyInfo>>>()
                for ((registryIds, members) in grouped) {
                    val group = if (registryIds != null) Pair(registryIds, members) else null
                    if (group != null) {
                        groups.add(group)
                    }
                }
                val ordered = groups.sortedWith(GroupOrder(1))
                val loaded = ArrayList<Pair<RegistryData, List<PropertyInfo>>>()
                for ((registryIds, members) in ordered) {
                    // Groups are loaded one at a time. An unavailable registry aborts the whole
                    // job at once, and since saving starts only after this loop, nothing is saved
                    // then; a failed registry is logged and reported, and only its group is
                    // skipped.
                    val result = (secondary as RequestRegistryUseCase).writeAndVerifyRegistry(registryIds as List<Byte>)
                    val data: RegistryData? = when (result) {
                        is RegistryUnavailable -> return CachePropertiesAborted
                        is RegistryFailed -> {
                            PropertyUtils.logError("Failed to cache properties: " + members.map { it.identifier })
                            val registry = PropertyUtils.formatRegistry(registryIds)
                            SdkLogger.report(RegistryException(registry, 1))
                            null
                        }
                        is RegistryLoaded -> result.registry
                    }
                    val entry = if (data != null) Pair(data, members) else null
                    if (entry != null) {
                        loaded.add(entry)
                    }
                }
                // Each loaded registry's data is combined with its group's descriptions to build
                // the properties saved.
                for ((data, members) in loaded) {
                    val properties = PropertyUtils.buildProperties(members, data)
                    (primary as PropertyRepository).save(properties)
                }
                PropertyUtils.logInfo("Properties cached successfully")
                CachePropertiesSucceeded
            }
        }
    }

    /**
     * True when any network reports the internet capability, whether or not it is the active one.
     */
    override fun isNetworkAvailable(): Boolean {
        val manager = primary as ConnectivityManager
        return manager.allNetworks.any { candidate ->
            manager.getNetworkCapabilities(candidate)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    /**
     * Writes the config row and then its properties in two separate transactions. Every property
     * is tagged with the request's firmware type, and a response without configuration still runs
     * the property transaction with an empty list.
     */
    suspend fun saveConfig(config: ConfigDto, request: ConfigRequest) {
        val refreshedAt = System.currentTimeMillis()
        val storedConfig = StoredConfig(request.serial, request.firmwareType, request.configVersion, request.firmwareVersion, refreshedAt)
        val configDao = secondary as ConfigDao
        Dispatch.transaction(configDao.db, ConfigInsert(configDao, storedConfig, 0))
        val propertyDao = tertiary as PropertyDao
        val combinedFirmwareType = request.firmwareType
        val configuration = config.configuration_version_1
        val properties = if (configuration != null) {
            configuration.map { dto ->
                val identifier = dto.identifier
                val unitIdentifier = dto.unit_identifier
                val variant = dto.variant
                val rawBytes = dto.raw_bytes
                val minValue = dto.min_value
                val maxValue = dto.max_value
                val states = dto.states?.map { state -> StoredState(state.identifier, state.value) }
                val readAccess = dto.read_info
                val storedRead = if (readAccess != null) {
                    StoredAccessInfo(
                        readAccess.registry_id, readAccess.calculation, readAccess.value_signed,
                        readAccess.value_multiplier, readAccess.value_offset, readAccess.start_byte,
                        readAccess.end_byte, readAccess.step, readAccess.default_value,
                    )
                } else {
                    null
                }
                val writeAccess = dto.write_info
                val storedWrite = if (writeAccess != null) {
                    StoredAccessInfo(
                        writeAccess.registry_id, writeAccess.calculation, writeAccess.value_signed,
                        writeAccess.value_multiplier, writeAccess.value_offset, writeAccess.start_byte,
                        writeAccess.end_byte, writeAccess.step, writeAccess.default_value,
                    )
                } else {
                    null
                }
                StoredProperty(
                    combinedFirmwareType, identifier, unitIdentifier, variant, rawBytes,
                    minValue, maxValue, states, storedRead, storedWrite,
                )
            }
        } else {
            emptyList()
        }
        Dispatch.transaction(propertyDao.db, DaoCallable(10, propertyDao, properties))
    }

    /**
     * Downloads the config for the request and stores it through saveConfig, turning failures into
     * results. HTTP 403 runs DaoTask 1 on the config DAO and gives FetchUnauthorized; an unknown
     * host gives FetchOffline; HTTP 204 means no config exists and counts as success with nothing
     * saved; anything else gives FetchFailed.
     */
    suspend fun fetchConfig(request: ConfigRequest): FetchResult {
        PropertyUtils.logInfo("Fetching BLE config for " + request.serial + "...")
        try {
            val service = primary as CmSdkService
            val config = service.getConfig(request.serial, request.configVersion, request.firmwareVersion, request.firmwareType)
            saveConfig(config as ConfigDto, request)
            return FetchSucceeded
        } catch (e: Exception) {
            val isHttpError = e is HttpStatusException
            // The block is entered for every failure except an HTTP 403, which falls through to
            // the unauthorized handling below.
            if (!isHttpError || (e as HttpStatusException).code() != 403) {
                if (e is UnknownHostException) {
                    PropertyUtils.logWarning("Failed to fetch config: offline")
                    return FetchOffline
                }
                if (isHttpError && (e as HttpStatusException).code() == 204) {
                    PropertyUtils.logWarning("There is no BLE config for the module")
                    return FetchSucceeded
                }
                PropertyUtils.logWarning("Failed to fetch config: $e")
                return FetchFailed
            }
            PropertyUtils.logError("Failed to fetch config: unauthorized")
            val configDao = secondary as ConfigDao
            Dispatch.transaction(configDao.db, DaoTask(configDao, 1))
            return FetchUnauthorized
        }
    }

    /**
     * Hooks cancellation before publishing: the cancel runnable is added to the completer's
     * cancellation future on the direct executor, then the completer is stored in tertiary's
     * holder. The returned text names the callable in secondary.
     */
    override fun describeTask(completer: Completer<Any?>): Any? {
        val cancelTask = CancelRunnable(this, 0)
        val executor = ExecutorProvider.directExecutor()
        val cancellation = completer.cancellationFuture
        if (cancellation != null) {
            cancellation.addListener(cancelTask, executor)
        }
        (tertiary as CompleterHolder).completerRef.set(completer)
        val future = secondary as Callable<*>
        return "HandlerScheduledFuture-" + future.toString()
    }

    /**
     * Type 8 encodes the value to bytes with the binary format; every other type encodes it to a
     * string with the text format, both under the content type in primary.
     */
    override fun createRequestBody(value: Any?): RequestPayload {
        when (type) {
            8 -> {
                val serializer = tertiary as SerializerHolder
                val contentType = primary as ContentType
                val strategy = secondary as EncodingStrategy
                return RequestPayload.create(contentType, (serializer.format as ByteFormat).encodeToByteArray(strategy, value))
            }
            else -> {
                val serializer = tertiary as SerializerHolder
                val contentType = primary as ContentType
                val strategy = secondary as EncodingStrategy
                return RequestPayload.create(contentType, (serializer.format as TextFormat).encodeToString(strategy, value))
            }
        }
    }

    /**
     * Lists every missing required field, so with both unset the message reads "Missing required
     * properties: backendName priority"; the byte array in secondary is optional.
     */
    fun build(): TransportTarget {
        val missing = buildString {
            if (primary == null) append(" backendName")
            if (tertiary == null) append(" priority")
        }
        check(missing.isEmpty()) { "Missing required properties:$missing" }
        return TransportTarget(primary as String, secondary as ByteArray?, tertiary as DeliveryPriority)
    }

    /**
     * Must run on the main thread with an open output that has no consumer yet; it is marked
     * linked before the surface future resolves. The camera handle is passed on only when the
     * input has a camera transform, and OutputCallback 15 is told the outcome on the main
     * executor.
     */
    fun linkConsumer(input: SurfaceLink, entry: Map.Entry<*, *>) {
        val output = entry.value as SurfaceLink
        val resolution = input.streamSpec.resolution
        val format = (entry.key as OutputConfig).format
        val cropRect = (entry.key as OutputConfig).cropRect
        val rotationDegrees = (entry.key as OutputConfig).rotationDegrees
        val mirroring = (entry.key as OutputConfig).mirroring
        val camera = if (input.hasCameraTransform) secondary as CameraHandle else null
        Dispatch.checkMainThread()
        output.checkNotClosed()
        Checks.checkState("Consumer can only be linked once.", !output.consumerLinked)
        output.consumerLinked = true
        val surface = output.settableSurface
        val future = FutureOps.transformAsync(
            surface.surfaceFuture(),
            SurfaceOutputFactory(output, surface, format, resolution, cropRect, rotationDegrees, mirroring, camera),
            ExecutorProvider.mainExecutor(),
        )
        val callback = OutputCallback(this, 15)
        val executor = ExecutorProvider.mainExecutor()
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    /**
     * Frames are added at the front, so removeLast returns the oldest. An empty deque makes
     * removeLast throw NoSuchElementException. The lock is reentrant, so enqueueFrame can call
     * this while holding it.
     */
    fun takeLast(): Any? {
        val lock = secondary!!
        synchronized(lock) {
            val deque = primary as ArrayDeque<Any?>
            return deque.removeLast()
        }
    }

    @Throws(IOException::class)
    fun encodeValue(valueToEncode: Any?, outputStream: ByteArrayOutputStream) {
        EncoderSession.defaultFallback
        val valueEncoders = secondary as HashMap<Any, Any>
        val objectEncoders = primary as HashMap<Any, Any>
        val fallbackEncoder = tertiary as FallbackEncoder
        val dataEncoder = EncoderSession(outputStream, objectEncoders, valueEncoders, fallbackEncoder)
        valueToEncode?.let { value ->
            val encoder = objectEncoders[value.javaClass] as ObjectEncoder<Any>?
                ?: throw EncodingException("No encoder for " + value.javaClass)
            encoder.encode(value, dataEncoder)
        }
    }

    /**
     * Keeps the three newest settled frames: when full, the oldest is taken out before the new one
     * is added at the front. Frames without settled focus, exposure and white balance are closed
     * at once.
     */
    fun enqueueFrame(frame: ImageFrame) {
        var discarded: Any? = null
        val info = frame.imageInfo()
        val camera = if (info is CaptureResultInfo) info.captureResult else null
        // Only frames with settled focus, exposure and white balance are kept.
        if (camera!!.focusState() != FocusState.LOCKED_FOCUSED && camera.focusState() != FocusState.PASSIVE_FOCUSED ||
            (camera.exposureState() != ExposureState.CONVERGED || camera.whiteBalanceState() != WhiteBalanceState.CONVERGED)
        ) {
            frame.close()
        } else {
            val lock = secondary!!
            synchronized(lock) {
                val deque = primary as ArrayDeque<ImageFrame>
                if (deque.size >= 3) {
                    discarded = takeLast()
                }
                deque.addFirst(frame)
            }
            // The displaced frame is closed outside the lock, and only when a discard listener is
            // set.
            if (tertiary as DiscardListener? != null && discarded != null) {
                (discarded as ImageFrame).close()
            }
        }
    }

    /**
     * Synchronized on the instance, so the factory runs at most once while secondary is null, and
     * concurrent callers see the one built component.
     */
    fun ensureInitialized() {
        synchronized(this) {
            if (secondary == null) {
                val factory = primary as ContextFunction
                val context = tertiary as ComponentContext
                secondary = factory.apply(context) as ComponentInstance
            }
        }
    }

    /**
     * Completion only clears the processor's pending request; the listeners in the buffer are left
     * as they are.
     */
    override fun onSuccess(result: Void?) {
        val delegate = tertiary as RequestProcessor
        delegate.pendingRequest = null
    }

    /**
     * On failure every buffered listener is told through the dispatcher, then the buffer is
     * emptied so none is told twice.
     */
    override fun onFailure(error: Throwable) {
        val wrapper = tertiary as RequestProcessor
        wrapper.pendingRequest = null
        val buffer = primary as ArrayList<Any?>
        if (buffer.isNotEmpty()) {
            val dispatcher = secondary as CaptureDispatcher
            for (item in buffer) {
                dispatcher.notifyFailed(item as CaptureListener)
            }
            buffer.clear()
        }
    }

    @Throws(IOException::class)
    fun httpGet(): HttpResponse {
        var connection: HttpsURLConnection? = null
        var stream: InputStream? = null
        var body: String? = null
        var status = 0
        try {
            val target = buildUrlWithParams(primary as String, secondary as HashMap<String, String?>)
            val message = "GET Request URL: $target"
            // The full URL, parameters included, is logged only when verbose logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(target).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            val headers = tertiary as HashMap<String, String>
            for ((key, value) in headers) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            status = connection.responseCode
            stream = connection.inputStream
        } catch (e: Throwable) {
            connection?.disconnect()
            throw e
        }
        if (stream != null) {
            try {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val chunk = CharArray(8192)
                val output = StringBuilder()
                while (true) {
                    val read = reader.read(chunk)
                    if (read == -1) {
                        break
                    }
                    output.append(chunk, 0, read)
                }
                body = output.toString()
            } catch (e: Throwable) {
                stream.close()
                connection?.disconnect()
                throw e
            }
        }
        stream?.close()
        connection!!.disconnect()
        return HttpResponse(status, body, 0)
    }

    /**
     * Any failure of the lookup is logged and turned into null, which requestRoute treats as no
     * route.
     */
    suspend fun resolveLocation(placeId: String): GeoPoint? {
        try {
            val service = primary as ValberexService
            val details = service.getLocationDetails(placeId) as DetailsLocationSearchResponseDto
            return GeoPoint(details.lat, details.lon)
        } catch (e: Exception) {
            LogTree.logError()
            return null
        }
    }

    /**
     * Known label keys map to their string resources; an unknown key is reported and mapped to a
     * generic resource, and a null key returns fallback. With fmtArgs the resource is formatted
     * with them.
     */
    fun resolveLabel(value: String?, fallback: String?, fmtArgs: Array<String>?): String? {
        val resId = if (value != null) {
            when (value) {
                "label_alert" -> 2131886329
                "text_new_message" -> 2131886812
                "text_vehicle_moved" -> 2131886813
                else -> {
                    ErrorReporter.report(UnknownLabelException(value))
                    2131886592
                }
            }
        } else {
            null
        }
        return resId?.let { if (fmtArgs != null) (primary as App).getString(it, *fmtArgs) else (primary as App).getString(it) } ?: fallback
    }

    /**
     * Unregisters the callback registered in the type-28 constructor.
     */
    override fun shutdown() {
        val connectivityManager = primary as ConnectivityManager
        val networkCallback = tertiary as ConnectivityCallback
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * RouteFailure becomes null and RouteSuccess yields its point list; the when covers both
     * result kinds.
     */
    suspend fun fetchRoute(start: GeoPoint, destination: GeoPoint): List<*>? {
        val result = (secondary as RouteRepository).getRoute(start, destination)
        val points = when (result) {
            RouteFailure -> null
            is RouteSuccess -> result.points
        }
        return points
    }

    /**
     * Type 19 prints its segments separated by commas with no spaces; every other type uses the
     * default object text.
     */
    override fun toString(): String {
        when (type) {
            19 -> {
                val builder = StringBuilder()
                var previous: QrSegment? = null
                for (segment in primary as ArrayList<QrSegment>) {
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(segment.toString())
                    previous = segment
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Sums each segment's bits: 4 mode bits plus its character-count bits, plus data bits by mode
     * ordinal. Ordinal 1 packs 3 characters in 10 bits, with 4 bits for one left over and 7 for
     * two; ordinal 2 packs pairs in 11 bits and 6 for an odd one; 4 uses 8 bits per byte; 6 uses
     * 13 per character; 5 uses 12 in place of the mode bits. Example, ordinal 1, length 7: 2 × 10
     * + 4 = 24 data bits.
     */
    fun totalBits(version: QrVersion): Int {
        var total = 0
        for (segment in primary as ArrayList<QrSegment>) {
            val mode = segment.mode
            val countBits = mode.getCharacterCountBits(version)
            var bits = countBits + 4
            val ordinal = mode.ordinal
            var remainderBits = 4
            val length = segment.characterLength
            if (ordinal != 1) {
                var oddBits = 6
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                bits += length * 13
                            }
                        } else {
                            bits = countBits + 12
                        }
                    } else {
                        bits += segment.byteCount() * 8
                    }
                } else {
                    val pairBits = length / 2 * 11 + bits
                    if (length % 2 != 1) {
                        oddBits = 0
                    }
                    bits = pairBits + oddBits
                }
            } else {
                val tripleBits = length / 3 * 10 + bits
                val rest = length % 3
                if (rest != 1) {
                    remainderBits = if (rest == 2) 7 else 0
                }
                bits = tripleBits + remainderBits
            }
            total += bits
        }
        return total
    }

    /**
     * Takes only the first state the combined flow emits, waiting until all three sources have
     * emitted once; it does not follow later changes.
     */
    suspend fun currentLocation(): GeoPoint? {
        val locationFlow = (tertiary as CmSdkTaskHolder).buildLocationFlow()
        val state = locationFlow.first() as LocationState
        val location = when (state) {
            is LocationAvailable -> MathUtils.toGeoPoint(state.location)
            is LocationUnavailable -> null
        }
        return location
    }

    /**
     * Returns the stored instance when it is of the asked class, letting a requery-aware factory
     * see it first; otherwise creates one with a copy of the extras plus the key and stores it
     * under the key, replacing any other object there. Creation falls back through the older
     * create overloads when a factory lacks the newer one.
     */
    fun <T : ViewModel> getOrCreateViewModel(
        modelClass: KClass<T>,
        key: String,
    ): T {
        val store = primary as ViewModelStore
        val existing = store[key]
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val options = MutableCreationExtras(tertiary as CreationExtras)
        options[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Older factories may only implement one of the create overloads.
        val created = try {
            factory.create(modelClass, options)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, options)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, created)
        return created
    }

    /**
     * Caches the paint check in the two low flag bits: 0 means not checked, 1 unsupported, 2
     * supported, so each metadata item is measured at most once. Example: flags 4 and a supported
     * glyph become 6, and true is returned.
     */
    fun checkEmojiSupport(
        text: CharSequence,
        start: Int,
        end: Int,
        options: GlyphMetadata,
    ): Boolean {
        // Bits 0 and 1 cache the glyph check result, bit 2 is preserved.
        if ((options.cacheFlags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = options.metadataItem()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val builders = GlyphChecker.stringBuilders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.textPaint
            val candidate = builder.toString()
            PaintLevels.level
            val supported = GlyphSupport.hasGlyph(paint, candidate)
            val kept = options.cacheFlags and 4
            options.cacheFlags = if (supported) kept or 2 else kept or 1
        }
        return (options.cacheFlags and 3) == 2
    }

    /**
     * combine emits only after each of the three sources has emitted once, and again whenever any
     * of them changes.
     */
    fun buildLocationFlow(): Flow<Any?> {
        val location = (primary as LocationRepository).location
        val enabled = (secondary as ObserveLocationEnabledStateUseCase).locationState
        val preference = (tertiary as PreferenceStore).observe(LocationPreferenceKey)
        return combine(location, enabled, preference, LocationStateCombiner(4, null, 1))
    }

    /**
     * Runs in order: disconnect the device, clear the dashboard preferences, then run DaoTask 5 on
     * the subscription DAO in a transaction.
     */
    suspend fun disconnectDevice() {
        LogTree.logDebug(arrayOfNulls<Any>(0))
        val cmSdk = primary as CmSdk
        val disconnectUseCase = cmSdk.cmDisconnectUseCase
        Log.println(4, "CM_SDK", "Disconnect requested")
        SdkLogger.log(4, "Disconnect requested")
        (disconnectUseCase.component as SharedComponent).disconnect()
        val preferences = secondary as DashboardPropertyPreferences
        PreferenceEdits.edit(preferences.store, ClearPreferencesAction(2, null))
        val subscriptions = tertiary as SubscriptionDao
        Dispatch.transaction(subscriptions.database, DaoTask(subscriptions, 5))
    }
}
