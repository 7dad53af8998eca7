/*
 * Bundles many unrelated roles into one class: the tag fixes which role an instance plays, and its
 * collaborators sit in the three untyped slots first, second and third. Each method casts those
 * slots back to the types its role's constructor stored there. The largest group is a per-user
 * local document store: one holder reads and writes remote_documents rows, another reads and
 * writes document_overlays rows, and a tag 1 holder joins them, layering pending local mutations
 * over remote documents. Other roles track paging load states, build and dispatch pointer hit
 * paths, build and fetch voice instruction requests, run suspend sync calls that return Success or
 * Failure, pick pager snap offsets and check Bluetooth permissions. A method called on an instance
 * built for another role can end in a ClassCastException, so each method must be paired with the
 * constructor that fills the slots it casts.
 */
package app.collections

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import animation.TaggedComparator
import api.ComoduleService
import api.VehicleService
import arrays.ObjectArrays
import auth.AccountUser
import caches.CacheFactory
import callbacks.ExpectedCallback
import collectionutil.ArrayOps
import com.valberex.app.App
import com.valberex.core.notification.data.NotificationDto
import com.valberex.core.settings.data.FaqResponseDto
import com.valberex.core.trip.data.TripDetailsDto
import com.valberex.core.trip.data.TripLocationPointDto
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.common.BillingService
import com.mapbox.common.BillingSessionStatus
import com.mapbox.common.MapboxOptions
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.ResourceLoadFlags
import com.mapbox.common.SessionSKUIdentifier
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import common.Checks
import common.Composite
import common.DaoAction
import dbutil.DbCalls
import devicespeed.ObserveDeviceSpeedUseCase
import devicespeed.SpeedFlow
import diag.Diagnostics
import drawing.DrawScopeImpl
import events.InternalEvent
import events.TaggedFilter
import faq.FaqDao
import faqmap.FaqMappers
import flows.CombinedFlow
import flows.FlowOps
import flows.FlowSource
import flows.ReadOnlyState
import flows.StateCell
import gestures.Axis
import graphics.CanvasTarget
import input.RootNode
import keyframes.ShapeAnimation
import local.BatchRowCollector
import local.BatchedQuery
import local.BindingCursorFactory
import local.CollectionIndex
import local.MutationStore
import local.OverlayedDocument
import local.RemoteDocumentDecodeTask
import local.SqlDatabase
import longmap.LongArrays
import longmap.LongMap
import longmap.LongObjectMap
import longmap.NodeList
import longmap.ScatterSupport
import mappers.NotificationMappers
import model.BasePath
import model.DocKey
import model.DocMaps
import model.DocPath
import model.FieldRef
import model.IndexOffset
import model.MutableDoc
import model.ObjectData
import model.Version
import modifier.InputNode
import mutation.DeleteChange
import mutation.FieldMask
import mutation.Mutation
import mutation.MutationBatch
import mutation.Overlay
import mutation.PatchChange
import mutation.Precondition
import mutation.SetChange
import navigation.VoiceInstruction
import notifications.NotificationDao
import ordinals.Ordinals
import pager.PageItem
import pager.PagerController
import pager.PagerLayout
import pager.SnapDecider
import pagerutil.PagerMeasures
import paging.CombinedStatuses
import paging.FailedStatus
import paging.IdleStatus
import paging.InProgressStatus
import paging.LoadKind
import paging.LoadStatus
import paging.LoadStatusTable
import paging.LoadStatuses
import paging.NodeParent
import paths.PathCodec
import pointer.HitNode
import protos.MissingDocument
import protos.StoredDocument
import protos.UnknownDoc
import providers.ProviderHolder
import queryctx.QueryContext
import remote.QuerySpec
import remote.WireSerializer
import requests.RequestRegistry
import resources.ResourceLoader
import resources.ResourceLoaders
import results.ExceptionCause
import results.Failure
import results.MissingUser
import results.Success
import runtime.ValueHolder
import shapes.MaskSpec
import snapping.SnapOffsetProvider
import sortedmaps.PersistentMap
import speech.SpeechAnnouncement
import speech.SpeechError
import speech.SpeechFailure
import speech.SpeechFile
import speech.SpeechResult
import speech.SpeechValue
import speech.TypedAnnouncement
import speechopts.SpeechOptions
import speed.MappedFlow
import speed.ObserveLocationSpeedUseCase
import speedstate.PairLambda
import speedstate.TripleLambda
import sqlstatements.Statements
import style.StyleLayer
import support.LinkedHolder
import tasks.OverlayDecodeTask
import text.EncodingBuffer
import time.SuspendCalls
import time.TimePoint
import trips.LocationPointDao
import app.trip.cache.LocationPointEntity
import app.trip.cache.TripDao
import trips.TripDaoAction
import trips.TripDetailsDao
import trips.TripMappers
import trips.TripRecord
import trips.UnsavedTripRepository
import tripsync.TripUploader
import units.Direction
import units.ScreenDensity
import unnamed.BluetoothStatusRepository
import unnamed.MissingPermissions
import unnamed.PermissionState
import unnamed.PermissionsGranted
import usecase.ClearUserDataUseCase
import user.UserDao
import util.BackgroundQueue
import util.DelayedQueue
import util.ExecutorSupport
import util.RowConsumer
import util.Texts
import vectors.NodeVector
import voice.CacheSlot
import voice.VoiceInstructionsParser
import wire.DocumentMessage
import wire.WriteMessage
import work.WorkScheduler
import workimpl.WorkSchedulerImpl
import worktasks.CancelByNameTask
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.locks.ReentrantLock
import updates.StateUpdate

/**
 * Serves as a snap offset provider through ease and interpolate, which need a PagerController in
 * first. It also serves as a task completion listener through onComplete, which needs a request
 * registry, a key and a timeout future in the three slots. For any other role the casts in these
 * overrides fail.
 */
@Suppress("UNCHECKED_CAST")
class TaggedHolder : SnapOffsetProvider, OnCompleteListener<Any?> {

    // Selects which of the merged roles this instance plays.
    @JvmField
    val tag: Int

    /**
     * First collaborator slot, whose meaning depends on the tag. For example, tag 1 keeps the
     * remote-document holder here, tag 2 the database, the default load-status role its lock, and
     * a per-kind status record its refresh status.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. For example, tag 1 keeps the mutation store here, tag 2 the user id string, a
     * query holder its SQL text, and the load-status roles their state cell. Tag 14 keeps its
     * scheduled future here, and the slot is cleared to null once the task is cancelled.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. For example, tag 1 keeps the overlay-cache holder here, tag 2 the serializer
     * holder, a query holder its binding cursor factory, and tag 5 the draw scope. Tag 22 keeps
     * the pending observer runnable here and replaces it on each postObserver call.
     */
    @JvmField
    var third: Any? = null

    /**
     * Generic two-slot role. The third slot stays null, so a role built here cannot read third
     * until something assigns it, as setBindArgs does.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Only sets the tag. All three slots start null until they are assigned through the public
     * fields or the setter-style methods.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Generic three-slot role. The tag comes last here, which keeps this overload apart from the
     * (tag, first, second) one.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Bluetooth role (tag 13), used by checkBluetoothPermissions. The app context checks
     * permissions and the repository receives the adapter's enabled state; a null adapter counts
     * as disabled.
     */
    constructor(context: App, bluetoothStatusRepository: BluetoothStatusRepository, bluetoothAdapter: BluetoothAdapter?) {
        tag = 13
        first = context
        second = bluetoothStatusRepository
        third = bluetoothAdapter
    }

    /**
     * Trip clearing role (tag 10), used by runSuspend. At run time third must be a
     * WorkSchedulerImpl, because runSuspend casts the scheduler to that class to reach its task
     * executor.
     */
    constructor(tripDetailsDao: TripDetailsDao, unsavedTripRepository: UnsavedTripRepository, workManager: WorkScheduler) {
        tag = 10
        first = tripDetailsDao
        second = unsavedTripRepository
        third = workManager
    }

    /**
     * Account deletion role (tag 27), used by runSuspend.
     */
    constructor(vehicleService: VehicleService, userDao: UserDao, clearUserDataUseCase: ClearUserDataUseCase) {
        tag = 27
        first = vehicleService
        second = userDao
        third = clearUserDataUseCase
    }

    /**
     * Resource request role (tag 9). Second holds the URL, first starts as the load flags NONE and
     * third as the network restriction NONE. buildVoiceUrl replaces first with ACCEPT_EXPIRED
     * after building one.
     */
    constructor(url: String?) {
        tag = 9
        second = url
        first = ResourceLoadFlags.NONE
        third = NetworkRestriction.NONE
    }

    /**
     * FAQ sync role (tag 28). runSuspend sends every tag other than 10 and 27 down the FAQ path,
     * so that path expects this slot layout.
     */
    constructor(valberexService: ComoduleService, userDao: UserDao, faqDao: FaqDao) {
        tag = 28
        first = valberexService
        second = userDao
        third = faqDao
    }

    /**
     * Notification sync role (tag 26), used by syncNotification.
     */
    constructor(valberexService: ComoduleService, userDao: UserDao, notificationDao: NotificationDao) {
        tag = 26
        first = valberexService
        second = userDao
        third = notificationDao
    }

    /**
     * Speed role (tag 25), used by observeSpeedState. That method combines the composite's values
     * with the device and location speed flows.
     */
    constructor(
        observeLocationSpeedUseCase: ObserveLocationSpeedUseCase,
        observeDeviceSpeedUseCase: ObserveDeviceSpeedUseCase,
        composite: Composite?
    ) {
        tag = 25
        first = observeLocationSpeedUseCase
        second = observeDeviceSpeedUseCase
        third = composite
    }

    /**
     * Trip upload role (tag 12), used by uploadTripDetails. The user DAO sits in first here, while
     * the sync roles keep it in second.
     */
    constructor(userDao: UserDao, valberexService: ComoduleService, locationPointDao: LocationPointDao) {
        tag = 12
        first = userDao
        second = valberexService
        third = locationPointDao
    }

    /**
     * Mask role (tag 19). The mask list goes into third, and two lists of the same length are
     * built from it: first holds one ShapeAnimation per mask path, and second holds one opacity
     * animation per mask. Index i in both lists therefore belongs to masks[i], and an empty mask
     * list gives two empty lists.
     */
    constructor(masks: List<*>) {
        tag = 19
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i2 in 0 until masks.size) {
            val shapes = first as ArrayList<Any?>
            val path = (masks[i2] as MaskSpec).maskPath
            shapes.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i2] as MaskSpec).opacity
            (second as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Trip DAO role (tag 11), holding the DAO, an optional uploader and a node parent.
     */
    internal constructor(tripDao: TripDao, tripUploader: TripUploader?, parent: NodeParent?) {
        tag = 11
        first = tripDao
        second = tripUploader
        third = parent
    }

    /**
     * Observer posting role (tag 22). First wraps the owner, and second is a Handler bound to the
     * looper of the constructing thread, so this must run on a thread that has a Looper.
     * postObserver posts to that Handler.
     */
    constructor(owner: androidx.lifecycle.y_2) {
        tag = 22
        first = androidx.lifecycle.x(owner)
        second = Handler()
    }

    /**
     * Voice request role (tag 18). Second is the language added to each voice URL, and first
     * supplies the billing provider for SKU tokens. Third is the loader that
     * requestVoiceInstructions sends requests through.
     */
    constructor(language: String?, provider: ProviderHolder?, options: SpeechOptions?, resourceLoader: ResourceLoader) {
        tag = 18
        second = language
        first = provider
        third = resourceLoader
    }

    /**
     * Pointer hit role (tag 24). Second is the root of the hit tree, and third is a long-keyed map
     * from pointer id to that pointer's hit list. The map starts empty with a capacity derived
     * from 10 entries, and updateKeyEntries clears and refills it on each call.
     */
    constructor(rootNode: RootNode?) {
        tag = 24
        first = rootNode
        second = NodeParent()
        val map = LongObjectMap()
        map.metadata = ScatterSupport.EMPTY_GROUP
        map.keys = LongArrays.EMPTY
        map.values = ObjectArrays.EMPTY
        map.initialize(ScatterSupport.unloadedCapacity(10))
        third = map
    }

    /**
     * Overlay cache role (tag 2). First is the database, and second is the user id used as the uid
     * column in every overlay query and write. Third is the holder whose value is the wire
     * serializer.
     */
    constructor(db: SqlDatabase?, serializer: LinkedHolder?, user: AccountUser) {
        tag = 2
        first = db
        third = serializer
        val uid = user.uid
        second = uid ?: ""
    }

    /**
     * Deep-link request role (tag 0). It copies the intent's data URI, action and MIME type, which
     * toString prints.
     */
    constructor(intent: Intent) {
        tag = 0
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * Local documents role (tag 1), joining the remote-document holder, the mutation store and the
     * overlay-cache holder. Reads go to the remote holder first, then overlays are layered on top.
     */
    constructor(remoteCache: TaggedHolder?, mutationStore: MutationStore?, overlayCache: TaggedHolder?, index: CollectionIndex?) {
        tag = 1
        first = remoteCache
        second = mutationStore
        third = overlayCache
    }

    /**
     * Draw scope role (tag 5). Third is the draw scope whose params the config getters and setters
     * read and write, and first is a LinkedHolder built around this instance.
     */
    constructor(drawScope: DrawScopeImpl?) {
        tag = 5
        third = drawScope
        first = LinkedHolder(this, 22)
    }

    /**
     * Load-state roles chosen by tag. Tag 7 holds the listener list plus a mutable state and its
     * read-only view, used by updateState. Tag 8 is a per-kind status record with all three
     * statuses set to IdleStatus.Incomplete. Any other tag gets a lock, a state cell starting at
     * LoadStatuses.IDLE and a status table, used by runLocked.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            7 -> {
                first = CopyOnWriteArrayList<(CombinedStatuses) -> Unit>()
                val state = FlowOps.mutableState(null)
                second = state
                third = ReadOnlyState(state)
            }
            8 -> {
                val initial = IdleStatus.Incomplete
                first = initial
                second = initial
                third = initial
            }
            else -> {
                first = ReentrantLock()
                second = FlowOps.mutableState(LoadStatuses.IDLE)
                third = LoadStatusTable()
            }
        }
    }

    /**
     * Voice cache role (tag 17). First is a linked map and second the primary cache. Third is a
     * Composite pairing a tag 18 voice request holder with an audio file store under the app cache
     * directory; fetchVoiceInstructions loads through that composite.
     */
    constructor(context: Context, language: String?) {
        tag = 17
        val options = SpeechOptions()
        first = LinkedHashMap<Any?, Any?>()
        second = CacheFactory.create(CacheSlot.PRIMARY)
        CacheFactory.create(CacheSlot.SECONDARY)
        third = Composite(
            11,
            TaggedHolder(language, ProviderHolder(15), options, ResourceLoaders.DEFAULT.value as ResourceLoader),
            files.AudioFileStore(File(context.applicationContext.cacheDir, "mapbox_instructions_cache"))
        )
    }

    /**
     * Delayed task role (tag 14). Third is the queue and first the runnable. Second starts null,
     * holds the scheduled future once one is assigned, and is cleared by cancelScheduledTask.
     */
    constructor(queue: DelayedQueue?, task: Runnable?) {
        tag = 14
        third = queue
        first = task
    }

    /**
     * These draw scope accessors read and write the params of the draw scope in third, so they
     * only work on tag 5 instances.
     */
    val tertiaryConfig: Direction
        get() = (third as DrawScopeImpl).params.direction

    fun setTimestamp(d1: Long) {
        (third as DrawScopeImpl).params.size = d1
    }

    val secondaryConfig: ScreenDensity
        get() = (third as DrawScopeImpl).params.density

    /**
     * Fetches one notification for the current user and stores it locally. Returns
     * Failure(MissingUser) before any network call when there is no current user id. Any exception
     * from the fetch, mapping or write is reported to Diagnostics and returned as
     * Failure(ExceptionCause) rather than thrown.
     */
    suspend fun syncNotification(notificationId: Long): Any {
        val userId = (second as UserDao).currentUserId() ?: return Failure(MissingUser)
        return try {
            val service = first as ComoduleService
            val dto = service.getNotification(userId, notificationId) as NotificationDto
            val dao = third as NotificationDao
            val entity = NotificationMappers.toEntity(dto)
            val action = DaoAction(7, dao, entity)
            // The write goes through DbCalls.runWrite with a DaoAction built from the DAO and the
            // entity. A failure here still lands in the catch, so a fetched notification that
            // cannot be stored yields Failure.
            DbCalls.runWrite(dao.database, action)
            Success(Unit)
        } catch (e: Exception) {
            Diagnostics.report()
            Failure(ExceptionCause(e))
        }
    }

    val primaryConfig: CanvasTarget
        get() = (third as DrawScopeImpl).params.canvas

    fun getTimestamp(): Long = (third as DrawScopeImpl).params.size

    /**
     * Builds one flow of speed state from three sources. The first is the composite's values,
     * mapped and deduplicated. The second is the stored "speed" preference, deduplicated and
     * combined with the device state. The third is the location speed combined with its state
     * source, and all three are merged by a TripleLambda.
     */
    fun observeSpeedState(): FlowSource {
        val values = (third as Composite).observeValues()
        val distinctValues = FlowOps.distinct(MappedFlow(values, 1))
        val deviceSpeed = second as ObserveDeviceSpeedUseCase
        val storedSpeed = deviceSpeed.preferences.store.observe("speed")
        val speedValues = FlowOps.distinct(SpeedFlow(storedSpeed, 3))
        val deviceState = deviceSpeed.deviceState.observeState()
        val deviceCombiner = PairLambda(3, null, 3)
        val deviceFlow = CombinedFlow(speedValues, deviceState, deviceCombiner)
        val locationSpeed = first as ObserveLocationSpeedUseCase
        val locationFlow = locationSpeed.locationSource.observeSpeed()
        val locationState = locationSpeed.stateSource.observeState()
        val locationCombiner = PairLambda(3, null, 10)
        return FlowOps.combine(
            distinctValues,
            deviceFlow,
            CombinedFlow(locationFlow, locationState, locationCombiner),
            TripleLambda(4, null, 1)
        )
    }

    /**
     * Runs the suspend action for the instance's role. Tag 10 cancels trip recording work, clears
     * trip details and clears the unsaved trip; it returns Unit and has no catch, so failures
     * propagate. Tag 27 deletes the user remotely and then clears local data. Every other tag runs
     * the FAQ sync, which needs the tag 28 slot layout.
     */
    suspend fun runSuspend(): Any {
        when (tag) {
            10 -> {
                val workManager = third as WorkSchedulerImpl
                // The cancel task runs on the scheduler's task executor, not inline in this
                // coroutine, and it is handed over before the database write starts.
                val cancelTask = CancelByNameTask(workManager, "TRIP_RECORDING", true)
                workManager.workTaskExecutor.executeOnTaskThread(cancelTask)
                val tripDetailsDao = first as TripDetailsDao
                val action = TripDaoAction(tripDetailsDao, 1)
                DbCalls.runWrite(tripDetailsDao.database, action)
                (second as UnsavedTripRepository).setUnsavedTrip(null)
                return Unit
            }
            27 -> {
                // The user lookup sits outside the try, so an exception from it propagates; only
                // the deletion and the clearing are caught. If deleteUser throws, local data is
                // not cleared.
                val userId = (second as UserDao).currentUserId() ?: return Failure(MissingUser)
                try {
                    val vehicleService = first as VehicleService
                    vehicleService.deleteUser(userId)
                    val clearUserData = third as ClearUserDataUseCase
                    clearUserData.syncAll()
                    return Success(Unit)
                } catch (e: Exception) {
                    return Failure(ExceptionCause(e))
                }
            }
            else -> {
                // Unlike tag 27, the user lookup here is inside the try, so a failing lookup
                // becomes Failure(ExceptionCause) instead of propagating.
                try {
                    val userDao = second as UserDao
                    val userId = userDao.currentUserId() ?: return Failure(MissingUser)
                    val service = first as ComoduleService
                    val dto = service.getFaq(userId) as FaqResponseDto
                    val dao = third as FaqDao
                    val entities = FaqMappers.toEntities(dto)
                    val action = DaoAction(11, dao, entities)
                    DbCalls.runWrite(dao.database, action)
                    return Success(Unit)
                } catch (e: Exception) {
                    return Failure(ExceptionCause(e))
                }
            }
        }
    }

    /**
     * Uploads one trip with its recorded location points. Only a missing user returns early. The
     * point query runs outside the try, so its exceptions propagate, while a failing mapping or
     * createTrip call is reported and returned as Failure(ExceptionCause).
     */
    suspend fun uploadTripDetails(trip: TripRecord): Any {
        val userId = (first as UserDao).currentUserId() ?: return Failure(MissingUser)
        val pointDao = third as LocationPointDao
        val tripId = trip.id
        val statement = Statements.acquire(1, "SELECT * FROM LocationPoint WHERE tripId = ?")
        // Binds the trip id to the query's single placeholder. The SQL has no ORDER BY, so points
        // arrive in whatever order the database returns them.
        statement.bindLong(1, tripId)
        val signal = CancellationSignal()
        val action = DaoAction(3, pointDao, statement)
        val points = DbCalls.runQuery(pointDao.database, signal, action) as List<*>
        // Each point keeps only its latitude, longitude and altitude in meters.
        val dtos = points.map {
            val point = it as LocationPointEntity
            TripLocationPointDto(point.latitude, point.longitude, point.altitudeMeters)
        }
        try {
            val service = second as ComoduleService
            val dto: TripDetailsDto = TripMappers.toDetails(trip, dtos)
            service.createTrip(userId, dto)
            return Success(Unit)
        } catch (e: Exception) {
            Diagnostics.report()
            return Failure(ExceptionCause(e))
        }
    }

    /**
     * Turns a voice instruction into a loaded voice resource. The announcement and SSML are parsed
     * into a typed announcement, buildVoiceUrl turns that into a request, the loader in third
     * fetches it, and the response is folded through two callbacks bound to this holder. Any
     * exception on the way, including MalformedURLException from buildVoiceUrl, is returned as an
     * error Expected instead of propagating.
     */
    suspend fun requestVoiceInstructions(instruction: VoiceInstruction): Expected<*, *> {
        return runCatching {
            val parsed = (VoiceInstructionsParser.parse(instruction.announcement, instruction.ssmlAnnouncement) as Expected<Any?, Any?>)
                .getValueOrElse(ExpectedCallback(19))
            val request = buildVoiceUrl(parsed as TypedAnnouncement)
            val loader = third as ResourceLoader
            val response = SuspendCalls.load(loader, request) as Expected<Any?, Any?>
            response.fold<Any?>(ExpectedCallback(this, 20), ExpectedCallback(this, 21)) as Expected<*, *>
        }.getOrElse { ExpectedFactory.createError<Throwable, Any>(it) }
    }

    /**
     * Detaches this delayed task after its future has been cancelled, by clearing second and
     * removing this instance from the queue's task list. It hard-asserts both that a future was
     * present and that the queue still listed this task, so callers must check the future first,
     * as cancelPendingWork does.
     */
    fun cancelScheduledTask() {
        Checks.hardAssert(second as ScheduledFuture<*>? != null, "Caller should have verified scheduledFuture is non-null.")
        second = null
        Checks.hardAssert((third as DelayedQueue).tasks.remove(this), "Delayed task not found.")
    }

    /**
     * Returns the documents in map with their overlays applied, as a persistent map keyed by
     * document key. The overlays map starts empty and fillOverlays fills it for all keys; keys in
     * set are candidates for recalculation in mergeOverlays.
     */
    fun computeOverlayMutations(map: Map<Any?, Any?>, set: HashSet<*>): PersistentMap {
        val overlays = HashMap<Any?, Any?>()
        fillOverlays(overlays, map.keys)
        var result: PersistentMap = DocMaps.EMPTY
        for (entry in mergeOverlays(map, overlays, set).entries) {
            result = result.insert(entry.key as DocKey, (entry.value as OverlayedDocument).document)
        }
        return result
    }

    fun fillOverlays(map: MutableMap<Any?, Any?>, set: Set<*>) {
        // Only keys not already in map are loaded. The TreeSet sorts them by natural order, which
        // puts keys of the same collection next to each other so each collection can be loaded in
        // one go.
        val missing = TreeSet<DocKey>()
        for (element in set) {
            val key = element as DocKey
            if (!map.containsKey(key)) {
                missing.add(key)
            }
        }
        val overlayCache = third as TaggedHolder
        Checks.hardAssert(missing.comparator() == null, "getOverlays() requires natural order")
        val result = HashMap<Any?, Any?>()
        val queue = BackgroundQueue()
        var collection = DocPath.EMPTY
        val ids = ArrayList<Any?>()
        // Groups consecutive keys that share a parent collection. For keys a/1, a/2 and b/1, the
        // first call passes the empty starting collection with no ids and returns at once.
        // Collection a is then loaded with ids 1 and 2, and the call after the loop loads b with
        // id 1.
        for (key in missing) {
            val sameCollection = collection == (key.path.popLast() as DocPath)
            val path: BasePath = key.path
            if (!sameCollection) {
                overlayCache.loadOverlaysForDocuments(result, queue, collection, ids)
                collection = path.popLast() as DocPath
                ids.clear()
            }
            ids.add(path.lastSegment())
        }
        overlayCache.loadOverlaysForDocuments(result, queue, collection, ids)
        // drain runs before the copy, so the queued decode tasks that were given result are
        // handled before putAll reads it.
        queue.drain()
        map.putAll(result)
    }

    /**
     * Runs the pending runnable in third, if any, before replacing it, so the previous event is
     * handled before the new one is queued. The new runnable is then posted at the front of the
     * Handler's queue, ahead of messages already waiting there.
     */
    fun postObserver(event: androidx.lifecycle.n_2) {
        val previous = third as androidx.lifecycle.d0_2?
        previous?.run()
        val next = androidx.lifecycle.d0_2(first as androidx.lifecycle.x, event)
        third = next
        (second as Handler).postAtFrontOfQueue(next)
    }

    /**
     * Decodes the cursor's last row directly on the calling thread and hands earlier rows to the
     * background queue, so decoding overlaps with reading. Each decode task gets the batch id, the
     * overlay blob and map.
     */
    fun processOverlayRow(queue: BackgroundQueue, map: MutableMap<Any?, Any?>, cursor: Cursor) {
        val blob = cursor.getBlob(0)
        val batchId = cursor.getInt(1)
        (if (cursor.isLast) ExecutorSupport.DIRECT else queue).execute(OverlayDecodeTask(batchId, 1, this, blob, map))
    }

    /**
     * Uses the same split as processOverlayRow for remote document rows. The contents blob and the
     * read time seconds and nanos go, with the optional filter, to a decode task that runs inline
     * for the last row and is queued otherwise.
     */
    fun processRemoteDocumentRow(queue: BackgroundQueue, map: HashMap<Any?, Any?>, cursor: Cursor, filter: TaggedFilter?) {
        val blob = cursor.getBlob(0)
        val seconds = cursor.getInt(1)
        val nanos = cursor.getInt(2)
        (if (cursor.isLast) ExecutorSupport.DIRECT else queue).execute(RemoteDocumentDecodeTask(this, blob, seconds, nanos, filter, map))
    }

    /**
     * Loads the overlays of one collection for the given document ids into map; an empty id list
     * returns without querying. BatchedQuery appends the ids after the fixed uid and collection
     * arguments, across as many statements as it needs, and closes the IN list with ")".
     */
    fun loadOverlaysForDocuments(map: HashMap<Any?, Any?>, queue: BackgroundQueue, collectionPath: DocPath, list: ArrayList<*>) {
        if (list.isEmpty()) return
        val args = Arrays.asList<Any?>(second as String?, PathCodec.encode(collectionPath))
        val db = first as SqlDatabase
        val query = BatchedQuery(
            db,
            "SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (",
            args, list, ")"
        )
        // Each batched statement's cursor is closed by use before the next statement runs.
        while (query.keysIterator.hasNext()) {
            query.next().executeQuery().use { cursor ->
                while (cursor.moveToNext()) {
                    processOverlayRow(queue, map, cursor)
                }
            }
        }
    }

    /**
     * Recomputes overlays for the given documents from the mutation queue, writes them to
     * document_overlays, and returns the field mask accumulated per document. Documents in map are
     * changed in place as each mutation is applied locally.
     */
    fun recalculateOverlays(map: Map<Any?, Any?>): HashMap<Any?, Any?> {
        val keys = map.keys
        val mutationStore = second as MutationStore
        val encoded = ArrayList<Any?>()
        for (element in keys) {
            val key = element as DocKey
            encoded.add(PathCodec.encode(key.path))
        }
        // The arguments are the SUBSTR length, then the uid, with the encoded paths following.
        // SUBSTR keeps at most the first 1000000 characters of each mutations value.
        val args = Arrays.asList<Any?>(1000000, mutationStore.userId as String?)
        val db = mutationStore.db as SqlDatabase
        val query = BatchedQuery(
            db,
            "SELECT DISTINCT dm.batch_id, SUBSTR(m.mutations, 1, ?) FROM document_mutations dm, mutations m WHERE dm.uid = ? AND dm.path IN (",
            args, encoded, ") AND dm.uid = m.uid AND dm.batch_id = m.batch_id ORDER BY dm.batch_id"
        )
        val batches = ArrayList<Any?>()
        val seen = HashSet<Any?>()
        while (query.keysIterator.hasNext()) {
            query.next().forEachRow(BatchRowCollector(mutationStore, seen, batches, 0))
        }
        // ORDER BY sorts rows only within one statement. When the paths were split across more
        // than one statement, the combined batch list is sorted again with the comparator.
        if (query.subqueryCount > 1) {
            Collections.sort(batches, TaggedComparator(7))
        }
        val masks = HashMap<Any?, Any?>()
        // Maps each batch id to the keys it touched. As a TreeMap it can later be walked from the
        // highest batch id down.
        val byBatch = TreeMap<Int, Any?>()
        for (element in batches) {
            val batch = element as MutationBatch
            for (keyElement in batch.keys()) {
                val key = keyElement as DocKey
                // Keys in a batch that are not in map are skipped, so only the requested documents
                // are changed.
                val doc = map[key] as MutableDoc? ?: continue
                // A key seen in an earlier batch continues from its previous mask, while a first
                // sighting starts from FieldMask.EMPTY. A null mask returned by applyLocal later
                // produces a full set or delete overlay.
                var mask: FieldMask? = if (masks.containsKey(key)) {
                    masks[key] as FieldMask?
                } else {
                    FieldMask.EMPTY
                }
                var i3 = 0
                // Base mutations are applied before the batch's own mutations, and in both lists
                // only those whose key matches this document.
                while (i3 < batch.baseMutations.size) {
                    val mutation = batch.baseMutations[i3] as Mutation
                    if (mutation.key == doc.key) {
                        mask = mutation.applyLocal(doc, mask, batch.localWriteTime)
                    }
                    i3++
                }
                var i4 = 0
                while (i4 < batch.mutations.size) {
                    val mutation = batch.mutations[i4] as Mutation
                    if (mutation.key == doc.key) {
                        mask = mutation.applyLocal(doc, mask, batch.localWriteTime)
                    }
                    i4++
                }
                masks[key] = mask
                val batchId = batch.batchId
                if (!byBatch.containsKey(batchId)) {
                    byBatch[batchId] = HashSet<Any?>()
                }
                (byBatch[batchId] as MutableSet<Any?>).add(key)
            }
        }
        val processed = HashSet<Any?>()
        // Walking from the highest batch id down and marking keys as processed writes each
        // document's overlay once, under the largest batch id that touched it. For example, a key
        // touched by batches 3 and 5 is stored with largest_batch_id 5.
        for (entry in byBatch.descendingMap().entries) {
            val newOverlays = HashMap<Any?, Any?>()
            for (keyElement in entry.value as Set<*>) {
                val key = keyElement as DocKey
                if (!processed.contains(key)) {
                    // The overlay follows from the mask. A null mask gives a DeleteChange when the
                    // type matches ordinal 3, and a full SetChange otherwise. A non-empty mask
                    // gives a PatchChange of just those fields, while an invalid document or an
                    // empty mask gives no overlay but still marks the key processed.
                    val doc = map[key] as MutableDoc
                    val mask = masks[key] as FieldMask?
                    val mutation: Mutation?
                    if (doc.isValidDocument() && (mask == null || !mask.fields.isEmpty())) {
                        if (mask == null) {
                            val noDocument = Ordinals.matches(doc.type, 3)
                            val docKey = doc.key
                            if (noDocument) {
                                val precondition = Precondition.NONE
                                mutation = DeleteChange(docKey, precondition)
                            } else {
                                val data = doc.data
                                val precondition = Precondition.NONE
                                val transforms = ArrayList<Any?>()
                                mutation = SetChange(docKey, data, precondition, transforms)
                            }
                        } else {
                            val data = doc.data
                            val patch = ObjectData()
                            val fields = HashSet<Any?>()
                            for (fieldElement in mask.fields) {
                                var field = fieldElement as FieldRef
                                if (!fields.contains(field)) {
                                    // A masked field that is missing from the data and has more
                                    // than one segment is replaced by its parent. For example,
                                    // mask field a.b absent from the data sets a instead. The
                                    // fields set stops a field from being patched twice.
                                    if (data.get(field) == null && field.segments.size > 1) {
                                        field = field.popLast() as FieldRef
                                    }
                                    val value = data.get(field)
                                    Checks.hardAssert(!field.isEmpty(), "Cannot set field for empty path on ObjectValue")
                                    patch.set(field, value)
                                    fields.add(field)
                                }
                            }
                            val fieldMask = FieldMask(fields)
                            val precondition = Precondition.NONE
                            val transforms = ArrayList<Any?>()
                            val docKey = doc.key
                            mutation = PatchChange(docKey, patch, fieldMask, precondition, transforms)
                        }
                    } else {
                        mutation = null
                    }
                    if (mutation != null) {
                        newOverlays[key] = mutation
                    }
                    processed.add(key)
                }
            }
            val batchId = entry.key as Int
            val overlayCache = third as TaggedHolder
            for (overlayEntry in newOverlays.entries) {
                val key = overlayEntry.key as DocKey
                val value = overlayEntry.value as Mutation?
                if (value == null) {
                    val locale = Locale.US
                    val message = "null value for key: $key"
                    throw NullPointerException(message)
                }
                val os = arrayOfNulls<Any>(6)
                val path: BasePath = key.path
                // For a key path like users/u1/posts/p1, collection_group is posts,
                // collection_path is the encoded users/u1/posts and document_id is p1.
                val collectionGroup = path.segment(path.segments.size - 2)
                val keyPath: BasePath = key.path
                val collectionPath = PathCodec.encode(keyPath.popLast() as DocPath)
                val documentId = keyPath.lastSegment()
                val largestBatchId: Int = batchId
                val bytes = ((overlayCache.third as LinkedHolder).value as WireSerializer).encodeMutation(value).d()
                os[0] = overlayCache.second as String?
                os[1] = collectionGroup
                os[2] = collectionPath
                os[3] = documentId
                os[4] = largestBatchId
                os[5] = bytes
                (overlayCache.first as SqlDatabase).execute(
                    "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                    *os
                )
            }
        }
        return masks
    }

    /**
     * Deletes the given documents' rows from remote_documents and tells the collection index they
     * are now missing documents at version NONE; an empty list does nothing. At most 900 paths go
     * into each statement, so 2000 keys give statements with 900, 900 and 200 placeholders.
     */
    fun removeRemoteDocuments(list: ArrayList<*>) {
        if (list.isEmpty()) return
        val paths = ArrayList<Any?>()
        var removed: PersistentMap = DocMaps.EMPTY
        for (element in list) {
            val key = element as DocKey
            paths.add(PathCodec.encode(key.path))
            removed = removed.insert(key, MutableDoc.newNoDocument(key, Version.NONE))
        }
        val head = Collections.emptyList<Any?>()
        val iterator = paths.iterator()
        while (iterator.hasNext()) {
            val batch = ArrayList<Any?>(head)
            var i2 = 0
            while (iterator.hasNext() && i2 < 900 - head.size) {
                batch.add(iterator.next())
                i2++
            }
            val os = batch.toTypedArray()
            val sql = "DELETE FROM remote_documents WHERE path IN (" + Texts.repeatJoined(os.size, "?", ", ") + ")"
            (first as SqlDatabase).execute(sql, *os)
        }
        (third as CollectionIndex).updateIndexEntries(removed)
    }

    /**
     * Deletes this user's overlay rows whose largest_batch_id equals batchId; overlays recorded
     * under any other batch id stay.
     */
    fun removeOverlaysForBatch(batchId: Int) {
        val os = arrayOfNulls<Any>(2)
        val id: Int = batchId
        os[0] = second as String?
        os[1] = id
        (first as SqlDatabase).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?", *os)
    }

    /**
     * In the per-kind record layout, first holds refresh, second prepend and third append.
     * toLoadStates and runLocked use the same order.
     */
    fun applyStates(states: LoadStatuses) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * Applies the new source states and the optional other states through updateState. That method
     * retries until its compare-and-set wins and skips the listeners when nothing changed.
     */
    fun updateLoadStates(sourceLoadStates: LoadStatuses, otherStates: LoadStatuses?) {
        updateState(StateUpdate(this, sourceLoadStates, otherStates, 10))
    }

    /**
     * Writes one status by kind ordinal: 0 goes to first, 1 to second and 2 to third, the same
     * mapping getLoadState reads. Any other ordinal throws NoWhenBranchMatchedException.
     */
    fun setLoadState(type: LoadKind, state: LoadStatus?) {
        when (type.ordinal) {
            0 -> first = state
            1 -> second = state
            2 -> third = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setSecondaryConfig(density: ScreenDensity?) {
        (third as DrawScopeImpl).params.density = density
    }

    /**
     * Lists the Bluetooth permissions that are not granted and, as a side effect, publishes
     * whether the adapter is enabled to the repository. From API 31 it checks BLUETOOTH_CONNECT
     * and BLUETOOTH_SCAN; below that it checks BLUETOOTH and ACCESS_FINE_LOCATION.
     */
    fun checkBluetoothPermissions(): PermissionState {
        val permissions: Iterable<String> = if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        } else {
            listOf("android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION")
        }
        val missing = ArrayList<Any?>()
        for (permission in permissions) {
            // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission. Any
            // other result counts as missing, and the list keeps the checking order.
            if ((first as App).checkSelfPermission(permission) != 0) {
                missing.add(permission)
            }
        }
        val adapter = third as BluetoothAdapter?
        val enabled = adapter?.isEnabled ?: false
        (second as BluetoothStatusRepository).enabledState.value = enabled
        // Returns PermissionsGranted only when nothing is missing, whether or not Bluetooth is
        // enabled.
        return if (missing.isEmpty()) PermissionsGranted else MissingPermissions(missing)
    }

    /** The permission check under the name module discovery calls it by. */
    fun check(): PermissionState = checkBluetoothPermissions()

    /**
     * Runs block on the status table while holding the lock. Still under the lock, it then
     * publishes a fresh snapshot of refresh, prepend and append to the state cell. If block
     * throws, the lock is released and no snapshot is published.
     */
    internal fun runLocked(block: (LoadStatusTable) -> Any?): Any? {
        val table = third as LoadStatusTable
        val lock = first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = block(table)
            val state = second as StateCell
            val refresh = table.get(LoadKind.REFRESH)
            val append = table.get(LoadKind.APPEND)
            val prepend = table.get(LoadKind.PREPEND)
            val statuses = LoadStatuses(refresh, prepend, append)
            state.update(null, statuses)
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Builds the hit path of pointerId from the input nodes in list, outermost first, after
     * emptying the per-pointer map. While the nodes match existing children of the current parent,
     * those HitNodes are reused and marked in; from the first miss on, each remaining node gets a
     * new HitNode. For example, with an existing path A→B, the list A, B, C reuses A and B and
     * adds C under B.
     */
    fun updateKeyEntries(pointerId: Long, list: List<*>, mergeHits: Boolean) {
        val root = second as NodeParent
        val map = third as LongObjectMap
        // Empties the map without reallocating it. Size goes to 0, metadata is cleared unless it
        // is the shared empty group, values are nulled, and growthLimit is reset for the full
        // capacity.
        map.size = 0
        val metadata = map.metadata
        if (metadata !== ScatterSupport.EMPTY_GROUP) {
            ArrayOps.clearMetadata(metadata)
            // Restore the sentinel byte that marks the end of the metadata groups.
            val groups = map.metadata
            // For example, capacity 7 gives index 0 and a shift of 56, so the top byte of the
            // first word is set to 255.
            val capacity = map.capacity
            val index = capacity shr 3
            val word = groups[index]
            val mask = 255L shl ((capacity and 7) shl 3)
            groups[index] = (word and mask.inv()) or mask
        }
        ArrayOps.fillRange(map.values, null, 0, map.capacity)
        map.growthLimit = ScatterSupport.loadedCapacity(map.capacity) - map.size
        val size = list.size
        var parent: NodeParent = root
        var merging = true
        for (i3 in 0 until size) {
            val inputNode = list[i3] as InputNode
            if (merging) {
                val children = parent.children as NodeVector
                val count = children.size
                var found: Any? = null
                if (count > 0) {
                    val content = children.content
                    var i4 = 0
                    do {
                        val candidate = content[i4]
                        if ((candidate as HitNode).modifierNode == inputNode) {
                            found = candidate
                            break
                        }
                        i4++
                    } while (i4 < count)
                }
                val node = found as HitNode?
                if (node != null) {
                    node.markIsIn()
                    node.pointerIds.add(pointerId)
                    var hits = map.get(pointerId)
                    if (hits == null) {
                        val created = NodeList()
                        hits = created
                        map.set(pointerId, created)
                    }
                    (hits as NodeList).add(node)
                    parent = node
                    continue
                }
                // After the first node that is not found, merging stays off for the rest of the
                // list. For example, the list A, X, B reuses A but creates X and a new B under X.
                merging = false
            }
            val node = HitNode(inputNode)
            node.pointerIds.add(pointerId)
            var hits = map.get(pointerId)
            if (hits == null) {
                val created = NodeList()
                hits = created
                map.set(pointerId, created)
            }
            (hits as NodeList).add(node)
            (parent.children as NodeVector).add(node)
            parent = node
        }
        // When mergeHits is set, every pointer's hit list is passed to each root child's
        // removeInvalidPointerIdsAndChanges. The scan reads metadata words of eight slot bytes and
        // visits only the slots whose byte is below 128.
        if (mergeHits) {
            val keys = map.keys
            val values = map.values
            val groups = map.metadata
            val last = groups.size - 2
            if (last >= 0) {
                var i4 = 0
                while (true) {
                    var word = groups[i4]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for every word before the last and 7 for the last. With i4 <
                        // last, (i4 - last).inv() is non-negative and its top bit is 0; with i4 ==
                        // last it is -1, and the shift gives 1.
                        val count = 8 - ((i4 - last).inv() ushr 31)
                        for (i6 in 0 until count) {
                            if ((word and 0xffL) < 128L) {
                                val slot = (i4 shl 3) + i6
                                val key = keys[slot]
                                val hits = values[slot] as NodeList
                                val children = root.children as NodeVector
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var i8 = 0
                                    do {
                                        (content[i8] as HitNode).removeInvalidPointerIdsAndChanges(key, hits)
                                        i8++
                                    } while (i8 < childCount)
                                }
                            }
                            word = word shr 8
                        }
                        // A word with fewer than 8 slots can only be the last one, so the scan
                        // ends there.
                        if (count != 8) {
                            return
                        }
                    }
                    if (i4 == last) {
                        return
                    }
                    i4++
                }
            }
        }
    }

    /**
     * Adds the layer with a position taken from the slots. Second, if set, takes precedence and
     * becomes the first LayerPosition argument; otherwise third becomes the second argument. With
     * neither set, no position is passed.
     */
    fun addLayer(layer: StyleLayer) {
        if (second as String? != null) {
            layer.bindTo(first as MapboxStyleManager, LayerPosition(second as String?, null, null))
        } else if (third as String? != null) {
            layer.bindTo(first as MapboxStyleManager, LayerPosition(null, third as String?, null))
        } else {
            layer.bindTo(first as MapboxStyleManager, null)
        }
    }

    /**
     * Must be called on the queue, which verifyOnQueue checks. It cancels the future without
     * interrupting a running task and then detaches through cancelScheduledTask; with no future it
     * does nothing.
     */
    fun cancelPendingWork() {
        (third as DelayedQueue).verifyOnQueue()
        val future = second as ScheduledFuture<*>?
        if (future != null) {
            future.cancel(false)
            cancelScheduledTask()
        }
    }

    /**
     * Builds the voice request for one announcement. The host is the part after the last "//" of
     * the base URL, and the announcement text is percent-encoded as one path segment after
     * voice/v1/speak/. textType, language from second and the access token are added as query
     * parameters, plus an sku token when a billing session yields one. Returns a tag 9 request
     * holder with ACCEPT_EXPIRED flags.
     */
    @Throws(MalformedURLException::class)
    fun buildVoiceUrl(announcement: TypedAnnouncement): TaggedHolder {
        val host = "https://api.mapbox.com".split("//").lastOrNull()
        if (host == null) {
            throw MalformedURLException("Invalid base url")
        }
        val pathSegment = announcement.text
        val length = pathSegment.length
        var i2 = 0
        var encoded = ""
        // Percent-encode the path segment; the original text is kept when nothing needs escaping.
        while (true) {
            if (i2 >= length) {
                encoded = pathSegment.substring(0, length)
                break
            }
            val codePoint = pathSegment.codePointAt(i2)
            // Code points 32 through 126 pass through unless they are in the delimiter list, which
            // starts with a space, or are '%'. The first code point outside that set switches to
            // the encoding loop; text with none, such as "left", is returned unchanged.
            if (codePoint >= 32 && codePoint != 127 && codePoint < 128 &&
                !" \"<>^`{}|/\\?#".contains(codePoint.toChar()) && codePoint != 37
            ) {
                i2 += Character.charCount(codePoint)
                continue
            }
            // Copies the prefix that needed no encoding, then handles the rest one code point at a
            // time. Pass-through code points are copied; any other is written into scratch, and
            // each of its bytes becomes '%' plus two digits from HEX_DIGITS, high nibble first.
            // For example, a code point written as the byte 0x20 yields %20, so "Turn left"
            // becomes "Turn%20left".
            val out = EncodingBuffer()
            out.writeRange(0, i2, pathSegment)
            var scratch: EncodingBuffer? = null
            while (i2 < length) {
                val current = pathSegment.codePointAt(i2)
                if (current == 32 && " \"<>^`{}|/\\?#" === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                    out.writeString("+")
                } else if (current >= 32 && current != 127 && current < 128 &&
                    !" \"<>^`{}|/\\?#".contains(current.toChar()) && current != 37
                ) {
                    out.writeCodePoint(current)
                } else {
                    if (scratch == null) {
                        scratch = EncodingBuffer()
                    }
                    scratch.writeCodePoint(current)
                    while (!scratch.isExhausted()) {
                        val byte = scratch.readByte()
                        out.writeByte(37)
                        val hexDigits = VoiceInstructionsParser.HEX_DIGITS
                        out.writeByte(hexDigits[(byte.toInt() and 0xff) shr 4 and 0xf].code)
                        out.writeByte(hexDigits[byte.toInt() and 0xf].code)
                    }
                }
                i2 += Character.charCount(current)
            }
            encoded = out.readAll()
            break
        }
        // appendEncodedPath keeps the already-encoded text as it is, while Uri.Builder encodes the
        // query parameter values itself.
        val builder = Uri.Builder().scheme("https").authority(host)
            .appendEncodedPath("voice/v1/speak/" + encoded).appendQueryParameter("textType", announcement.type)
            .appendQueryParameter("language", second as String?)
            .appendQueryParameter("access_token", MapboxOptions.getAccessToken())
        val url = URL(builder.build().toString())
        val provider = first as ProviderHolder
        val identifier = SessionSKUIdentifier.NAV3_SES_CORE_AGTRIP
        val billing = provider.billingProvider as ValueHolder
        val sessionStatus = (billing.value as BillingService).getSessionStatus(identifier)
        val active = BillingSessionStatus.SESSION_ACTIVE
        val billingService = billing.value as BillingService
        var fallback = ""
        var token = ""
        // The token comes from the primary session SKU when that session is active and has a valid
        // token. Otherwise it comes from the fallback SKU under the same rule, and when neither
        // yields a token no sku parameter is added.
        if (sessionStatus == active) {
            token = billingService.getSessionSKUTokenIfValid(identifier) ?: ""
        }
        if (token.isBlank()) {
            val fallbackIdentifier = SessionSKUIdentifier.NAV3_SES_CORE_FDTRIP
            val fallbackStatus = billingService.getSessionStatus(fallbackIdentifier)
            if (fallbackStatus == active) {
                val fallbackToken = billingService.getSessionSKUTokenIfValid(fallbackIdentifier)
                if (fallbackToken != null) {
                    fallback = fallbackToken
                }
            }
            token = fallback
        }
        // The URL is rebuilt from its string form so sku can follow the other parameters. Passing
        // the result through URL again throws MalformedURLException if it is not a valid URL.
        val skuBuilder = Uri.parse(url.toString()).buildUpon()
        if (!token.isBlank()) {
            skuBuilder.appendQueryParameter("sku", token)
        }
        val withSku = skuBuilder.build().toString()
        val resourceUrl = URL(withSku).toString()
        val request = TaggedHolder(resourceUrl)
        val flags = ResourceLoadFlags.ACCEPT_EXPIRED
        request.first = flags
        return request
    }

    /**
     * Decodes one stored overlay blob into an Overlay tagged with its batch id, using the
     * serializer in third (tag 2). A blob that fails to parse goes to Checks.fail; the
     * NullPointerException after it runs only if that call returns.
     */
    fun parseOverlay(batchId: Int, bs: ByteArray): Overlay {
        try {
            val write = WriteMessage.parseFrom(bs)
            val mutation = ((third as LinkedHolder).value as WireSerializer).decodeMutation(write)
            return Overlay(batchId, mutation)
        } catch (e: com.google.protobuf.M_2) {
            Checks.fail("Overlay failed to parse: %s", e)
            throw NullPointerException()
        }
    }

    /**
     * Runs when the tracked request completes. It removes the key from the registry's pending map
     * while synchronized on that map, then cancels the timeout future without interrupting it. The
     * task's result is not read.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = first as RequestRegistry
        val key = second as String?
        val timeout = third as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        timeout.cancel(false)
    }

    /**
     * Dispatches a pointer event through the hit tree. buildCache first decides whether there is
     * anything to dispatch; if not, nothing else runs and false is returned. Otherwise every root
     * child gets the main pass and then the final pass, and true is returned if any child handled
     * either pass.
     */
    internal fun applyItemChange(event: InternalEvent, isInBounds: Boolean): Boolean {
        val root = second as NodeParent
        val changed = root.buildCache(event.changes as LongMap, first as RootNode, event, isInBounds)
        val unchanged = false
        if (!changed) {
            return false
        }
        val children = root.children as NodeVector
        val count = children.size
        var dispatched: Int
        if (count > 0) {
            val content = children.content
            var i3 = 0
            dispatched = 0
            do {
                // dispatchMainEventPass is evaluated before the `&&`, so every child receives the event
                // even after one has reported handling it. The flag only records whether any child
                // did.
                dispatched = if (!(content[i3] as HitNode).dispatchMainEventPass(event.changes as LongMap, first as RootNode, event, isInBounds) && dispatched == 0) 0 else 1
            } while (++i3 < count)
        } else {
            dispatched = 0
        }
        val finalCount = children.size
        var finalDispatched: Int
        if (finalCount > 0) {
            val content = children.content
            var i4 = 0
            finalDispatched = 0
            do {
                // This is the same non-short-circuit pattern: dispatchFinalEventPass runs on every child,
                // not just up to the first that returns true.
                finalDispatched = if (!(content[i4] as HitNode).dispatchFinalEventPass(event) && finalDispatched == 0) 0 else 1
            } while (++i4 < finalCount)
        } else {
            finalDispatched = 0
        }
        // cleanUpHits runs after both passes, even when no child handled the event.
        root.cleanUpHits(event)
        return if (finalDispatched != 0 || dispatched != 0) true else unchanged
    }

    /**
     * Updates the combined status state with transform in a compare-and-set loop. transform may
     * run more than once when another thread changes the value in between, so it needs to be free
     * of side effects. When the result equals the current value nothing is written and no listener
     * runs; after a successful write, each listener receives the new value if it is non-null.
     */
    fun updateState(transform: (CombinedStatuses?) -> CombinedStatuses?) {
        var state: StateCell
        var updated: CombinedStatuses?
        do {
            state = second as StateCell
            val value = state.value
            val previous = value as CombinedStatuses?
            updated = transform(previous)
            if (previous == updated) {
                return
            }
        } while (!state.compareAndSet(value, updated))
        if (updated != null) {
            for (listener in first as CopyOnWriteArrayList<(CombinedStatuses) -> Unit>) {
                listener(updated)
            }
        }
    }

    /**
     * Runs this query holder's SQL, passes each row to consumer and returns the number of rows.
     * The cursor is closed afterwards, even if consumer throws.
     */
    fun forEachRow(consumer: RowConsumer): Int {
        var count = 0
        executeQuery().use { cursor ->
            while (cursor.moveToNext()) {
                count++
                consumer.accept(cursor)
            }
        }
        return count
    }

    /**
     * The lookup for the key yields a document even without a stored row, because
     * getDocumentsByKeys seeds every key with an invalid document.
     */
    fun getRemoteDocument(key: DocKey): MutableDoc {
        return getDocumentsByKeys(Collections.singletonList(key))[key] as MutableDoc
    }

    /**
     * Reads one status by kind ordinal, matching setLoadState. The cast throws if that slot is
     * still null.
     */
    fun getLoadState(loadType: LoadKind): LoadStatus {
        return when (loadType.ordinal) {
            0 -> first as LoadStatus
            1 -> second as LoadStatus
            2 -> third as LoadStatus
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Tag 0 prints the deep-link request with only its non-null parts, for example
     * "NavDeepLinkRequest{ action=A }" when only an action is set. Every other tag uses the
     * default Object string.
     */
    override fun toString(): String {
        when (tag) {
            0 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Reads remote documents for the keys. Every key first maps to an invalid document, so a key
     * without a stored row stays invalid. Rows that are found are decoded by
     * processRemoteDocumentRow with no filter, and the map is returned after the queue is drained.
     */
    fun getDocumentsByKeys(keys: Iterable<*>): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        val paths = ArrayList<Any?>()
        for (element in keys) {
            val key = element as DocKey
            paths.add(PathCodec.encode(key.path))
            map[key] = MutableDoc.newInvalid(key)
        }
        val query = BatchedQuery(first as SqlDatabase, paths)
        val queue = BackgroundQueue()
        while (query.keysIterator.hasNext()) {
            query.next().executeQuery().use { cursor ->
                while (cursor.moveToNext()) {
                    processRemoteDocumentRow(queue, map, cursor, null)
                }
            }
        }
        queue.drain()
        return map
    }

    /**
     * Reads the documents of each collection in list that lie after offset, ordered by read time
     * and then path, with at most limit rows in total. One SELECT per collection is joined with
     * UNION, each taking 9 arguments, followed by the shared LIMIT argument. For example, two
     * collections bind 19 values.
     */
    fun queryRemoteDocuments(list: List<*>, offset: IndexOffset, limit: Int, filter: TaggedFilter?, context: QueryContext?): HashMap<Any?, Any?> {
        val readTime = offset.readTime.timestamp
        val builder = Texts.repeatJoined(
            list.size,
            "SELECT contents, read_time_seconds, read_time_nanos, path FROM remote_documents WHERE path >= ? AND path < ? AND path_length = ? AND (read_time_seconds > ? OR ( read_time_seconds = ? AND read_time_nanos > ?) OR ( read_time_seconds = ? AND read_time_nanos = ? and path > ?)) ",
            " UNION "
        ).append("ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?")
        val os = arrayOfNulls<Any>(list.size * 9 + 1)
        val iterator = list.iterator()
        var i3 = 0
        while (iterator.hasNext()) {
            val path: BasePath = iterator.next() as DocPath
            val encoded = PathCodec.encode(path)
            // Each collection's arguments are the encoded path and its successor as the exclusive
            // upper bound. Next comes the child path length, segments plus one, so only direct
            // children match. Then come the read time as seconds; seconds and nanos; seconds and
            // nanos again; and finally the encoded offset document path, which breaks ties on
            // equal read times.
            val i4 = i3 + 1
            os[i3] = encoded
            val i5 = i3 + 2
            // Upper bound of the prefix range: the encoded path with its last char incremented.
            val successor = StringBuilder(encoded)
            val last = successor.length - 1
            var charAt = successor[last].code
            // The encoded path must end with the char whose code is 1, which is raised to 2, so
            // the two bounds enclose the paths that begin with the encoded collection.
            Checks.hardAssert(charAt == 1, "successor may only operate on paths generated by encode")
            charAt++
            successor.setCharAt(last, charAt.toChar())
            os[i4] = successor.toString()
            os[i5] = path.segments.size + 1
            val seconds = readTime.seconds
            os[i3 + 3] = seconds
            os[i3 + 4] = seconds
            val nanos = readTime.nanos
            os[i3 + 5] = nanos
            os[i3 + 6] = seconds
            val i7 = i3 + 8
            os[i3 + 7] = nanos
            i3 += 9
            os[i7] = PathCodec.encode(offset.documentKey.path)
        }
        os[i3] = limit
        val queue = BackgroundQueue()
        val map = HashMap<Any?, Any?>()
        val query = (first as SqlDatabase).query(builder.toString())
        query.setBindArgs(*os)
        query.executeQuery().use { cursor ->
            while (cursor.moveToNext()) {
                processRemoteDocumentRow(queue, map, cursor, filter)
            }
        }
        queue.drain()
        return map
    }

    /**
     * Runs the SQL in second on the SQLiteDatabase in first. With a binding factory set by
     * setBindArgs, the query goes through rawQueryWithFactory so the factory can bind the
     * arguments; without one, it runs with no arguments.
     */
    fun executeQuery(): Cursor {
        val factory = third as BindingCursorFactory?
        val sql = second as String
        val db = first as SQLiteDatabase
        if (factory != null) {
            return db.rawQueryWithFactory(factory, sql, null, "")
        }
        return db.rawQuery(sql, null)
    }

    fun setTertiaryConfig(direction: Direction?) {
        (third as DrawScopeImpl).params.direction = direction
    }

    /**
     * Reads the remote documents for the keys through the holder in first, then layers overlays on
     * them. The recalculation set is empty, so only stored overlays are applied.
     */
    fun getDocumentsWithOverlays(iterable: Iterable<*>): PersistentMap {
        return computeOverlayMutations((first as TaggedHolder).getDocumentsByKeys(iterable), HashSet<Any?>())
    }

    fun setPrimaryConfig(canvas: CanvasTarget?) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    /**
     * Stores the arguments in a new binding factory in third, where executeQuery picks them up.
     * For statements with placeholders, this must be called before executeQuery.
     */
    fun setBindArgs(vararg os: Any?) {
        third = BindingCursorFactory(os, 0)
    }

    /**
     * Chooses the snap offset for a fling with the given velocity by measuring each visible page's
     * distance from the snap anchor. lower becomes the closest distance at or before the anchor,
     * and upper the closest at or after it. For example, distances -120, 30 and 400 give lower
     * -120 and upper 30.
     */
    override fun ease(velocity: Float): Float {
        val state = first as PagerController
        val anchor = state.layoutInfo().snapPosition
        val pages = state.layoutInfo().visiblePages as List<*>
        val size = pages.size
        var upper = Float.POSITIVE_INFINITY
        var lower = Float.NEGATIVE_INFINITY
        var i2 = 0
        var zero: Float
        while (true) {
            zero = 0.0f
            if (i2 >= size) {
                break
            }
            val page = pages[i2] as PageItem
            val layout = state.layoutInfo()
            // The viewport size is packed into a Long: vertical layouts read its low 32 bits,
            // horizontal ones its high 32 bits.
            val mainAxisSize = (if (layout.orientation == Axis.Vertical) layout.viewportSize() and 0xffffffffL else layout.viewportSize() shr 32).toInt()
            val beforePadding = -state.layoutInfo().beforePadding
            val afterPadding = state.layoutInfo().afterPadding
            val pageSize = state.layoutInfo().pageSize
            val pageOffset = page.offset
            state.pageCount()
            val distance = pageOffset.toFloat() - anchor.position(mainAxisSize, pageSize, beforePadding, afterPadding)
            if (distance <= 0.0f && distance > lower) {
                lower = distance
            }
            if (distance >= 0.0f && distance < upper) {
                upper = distance
            }
            i2++
        }
        // If pages lie on only one side, both bounds take that side's value. With no visible
        // pages, both end up positive infinity, and an infinite choice is returned as 0.
        if (lower == Float.NEGATIVE_INFINITY) {
            lower = upper
        }
        if (upper == Float.POSITIVE_INFINITY) {
            upper = lower
        }
        val noDelta = PagerMeasures.scrollDelta(state) == 0.0f
        // At the end of the content the forward bound is forced to 0. If the pager is also moving
        // forward with a non-zero scroll delta, both bounds become 0 and it settles where it is.
        // The backward check mirrors this.
        if (!state.canScrollForward()) {
            if (!noDelta && PagerMeasures.isForward(state)) {
                lower = 0.0f
                upper = 0.0f
            } else {
                upper = 0.0f
            }
        }
        if (!state.canScrollBackward()) {
            if (!noDelta && !PagerMeasures.isForward(state)) {
                lower = 0.0f
                upper = 0.0f
            } else {
                lower = 0.0f
            }
        }
        val lowerBound = lower
        val upperBound = upper
        // The decider must return one of the two bounds or 0; any other value throws
        // IllegalStateException.
        val chosen = ((second as SnapDecider).select(velocity, lowerBound, upperBound) as Number).toFloat()
        if (chosen != lowerBound && chosen != upperBound && chosen != 0.0f) {
            val message = "Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0"
            throw IllegalStateException(message)
        }
        return if (chosen != Float.POSITIVE_INFINITY && chosen != Float.NEGATIVE_INFINITY) chosen else zero
    }

    /**
     * Returns the documents matching query, with overlays applied, read after offset. A document
     * path with no filters is read directly by key; any other query path is read as a collection.
     */
    fun getDocumentsForQuery(query: QuerySpec, offset: IndexOffset, context: QueryContext?): PersistentMap {
        val path = query.path
        if (DocKey.isKeyPath(path) && query.filters.isEmpty()) {
            val empty = DocMaps.EMPTY
            val result: PersistentMap = empty
            val os = arrayOfNulls<Any>(3)
            val key = DocKey(path)
            val overlayCache = third as TaggedHolder
            val keyPath: BasePath = key.path
            val collectionPath = PathCodec.encode(keyPath.popLast() as DocPath)
            val documentId = keyPath.lastSegment()
            val statement = (overlayCache.first as SqlDatabase)
                .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id = ?")
            os[0] = overlayCache.second as String?
            os[1] = collectionPath
            os[2] = documentId
            statement.setBindArgs(*os)
            val cursor = statement.executeQuery()
            val overlay: Overlay? = cursor.use {
                if (!it.moveToFirst()) {
                    null
                } else {
                    val blob = it.getBlob(0)
                    overlayCache.parseOverlay(it.getInt(1), blob)
                }
            }
            // A set or delete overlay replaces the whole document, so the remote copy is skipped
            // and the overlay is applied to an invalid document. A patch overlay needs the stored
            // remote copy to patch. The result holds the document only if it is found after the
            // overlay has been applied.
            val doc: MutableDoc = if (overlay != null && overlay.mutation !is PatchChange) {
                MutableDoc.newInvalid(key)
            } else {
                (first as TaggedHolder).getRemoteDocument(key)
            }
            if (overlay != null) {
                val mask = FieldMask.EMPTY
                val now = TimePoint(Date())
                overlay.mutation.applyLocal(doc, mask, now)
            }
            return if (doc.isFoundDocument()) empty.insert(doc.key, doc) else result
        }
        val os = arrayOfNulls<Any>(3)
        // Loads only the overlays whose largest_batch_id is above the offset's. Their keys are
        // handed, together with the query, to the filter of the remote read.
        val largestBatchId = offset.largestBatchId
        val overlayCache = third as TaggedHolder
        val collection = query.path
        val overlays = HashMap<Any?, Any?>()
        val queue = BackgroundQueue()
        val statement = (overlayCache.first as SqlDatabase)
            .query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
        val encoded = PathCodec.encode(collection)
        val batchId: Int = largestBatchId
        os[0] = overlayCache.second as String?
        os[1] = encoded
        os[2] = batchId
        statement.setBindArgs(*os)
        statement.executeQuery().use { cursor ->
            while (cursor.moveToNext()) {
                overlayCache.processOverlayRow(queue, overlays, cursor)
            }
        }
        queue.drain()
        val keys = overlays.keys
        val remoteCache = first as TaggedHolder
        val docs = remoteCache.queryRemoteDocuments(
            Collections.singletonList(query.path), offset, Int.MAX_VALUE, TaggedFilter(12, query, keys), context
        )
        // A document with an overlay but no remote row starts as an invalid document, so a set
        // overlay can still create it. Each overlay is applied with an empty mask and the current
        // time, and only documents the query matches afterwards are kept.
        for (entry in overlays.entries) {
            if (!docs.containsKey(entry.key)) {
                docs[entry.key as DocKey] = MutableDoc.newInvalid(entry.key as DocKey)
            }
        }
        var result: PersistentMap = DocMaps.EMPTY
        for (entry in docs.entries) {
            val overlay = overlays[entry.key] as Overlay?
            if (overlay != null) {
                val value = entry.value as MutableDoc
                val mask = FieldMask.EMPTY
                val now = TimePoint(Date())
                overlay.mutation.applyLocal(value, mask, now)
            }
            if (query.matches(entry.value as MutableDoc)) {
                result = result.insert(entry.key as DocKey, entry.value as MutableDoc)
            }
        }
        return result
    }

    /**
     * Applies overlays to docs and wraps each document in an OverlayedDocument, changing the
     * documents in place. Keys in set that have no overlay, or only a patch overlay, are
     * recomputed from the mutation queue instead. Keys with any other overlay apply it directly,
     * and the remaining keys get an empty mask.
     */
    fun mergeOverlays(docs: Map<Any?, Any?>, overlays: Map<Any?, Any?>, set: Set<*>): HashMap<Any?, Any?> {
        val recalculate = HashMap<Any?, Any?>()
        val masks = HashMap<Any?, Any?>()
        for (element in docs.values) {
            val doc = element as MutableDoc
            val overlay = overlays[doc.key] as Overlay?
            val key = doc.key
            if (set.contains(key) && (overlay == null || overlay.mutation is PatchChange)) {
                recalculate[key] = doc
                continue
            }
            if (overlay != null) {
                val mutation = overlay.mutation
                masks[key] = mutation.fieldMask()
                val mask = mutation.fieldMask()
                val date = Date()
                mutation.applyLocal(doc, mask, TimePoint(date))
                continue
            }
            masks[key] = FieldMask.EMPTY
        }
        masks.putAll(recalculateOverlays(recalculate))
        val result = HashMap<Any?, Any?>()
        for (entry in docs.entries) {
            val key = entry.key as DocKey
            val value = entry.value as MutableDoc
            val mask = masks[entry.key] as FieldMask?
            val overlayed = OverlayedDocument()
            overlayed.document = value
            result[key] = overlayed
        }
        return result
    }

    /**
     * Writes one document to remote_documents and registers its parent collection with the index;
     * the read time must not be Version.NONE. The stored message holds a missing-document entry
     * when the type matches ordinal 3, and a full document with fields and update time when the
     * document is found. It holds an unknown-document entry when the type matches ordinal 4, and
     * any other type fails.
     */
    fun encodeDocument(doc: MutableDoc, readTime: Version) {
        Checks.hardAssert(readTime != Version.NONE, "Cannot add document to the RemoteDocumentCache with a read time of zero")
        val serializerHolder = second as LinkedHolder
        val builder = StoredDocument.newBuilder()
        val noDocument = Ordinals.matches(doc.type, 3)
        val serializer = serializerHolder.value as WireSerializer
        val key = doc.key
        if (noDocument) {
            val missingBuilder = MissingDocument.newBuilder()
            val name = serializer.encodeKey(key)
            missingBuilder.d()
            MissingDocument.setName(missingBuilder.b as MissingDocument, name)
            val time = WireSerializer.encodeTimestamp(doc.version.timestamp)
            missingBuilder.d()
            MissingDocument.setReadTime(missingBuilder.b as MissingDocument, time)
            val missing = missingBuilder.b() as MissingDocument
            builder.d()
            StoredDocument.setNoDocument(builder.b as StoredDocument, missing)
        } else if (doc.isFoundDocument()) {
            val documentBuilder = DocumentMessage.newBuilder()
            val name = serializer.encodeKey(key)
            documentBuilder.d()
            DocumentMessage.setName(documentBuilder.b as DocumentMessage, name)
            val fields = doc.data.proto().mapValue().fieldsMap()
            documentBuilder.d()
            DocumentMessage.mutableFields(documentBuilder.b as DocumentMessage).putAll(fields)
            val time = WireSerializer.encodeTimestamp(doc.version.timestamp)
            documentBuilder.d()
            DocumentMessage.setUpdateTime(documentBuilder.b as DocumentMessage, time)
            val document = documentBuilder.b() as DocumentMessage
            builder.d()
            StoredDocument.setDocument(builder.b as StoredDocument, document)
        } else {
            if (!Ordinals.matches(doc.type, 4)) {
                Checks.fail("Cannot encode invalid document %s", doc)
                throw NullPointerException()
            }
            val unknownBuilder = UnknownDoc.newBuilder()
            val name = serializer.encodeKey(key)
            unknownBuilder.d()
            UnknownDoc.setName(unknownBuilder.b as UnknownDoc, name)
            val time = WireSerializer.encodeTimestamp(doc.version.timestamp)
            unknownBuilder.d()
            UnknownDoc.setReadTime(unknownBuilder.b as UnknownDoc, time)
            val unknown = unknownBuilder.b() as UnknownDoc
            builder.d()
            StoredDocument.setUnknownDocument(builder.b as StoredDocument, unknown)
        }
        // The committed-mutations flag is set when the document state matches ordinal 2.
        val hasCommittedMutations = Ordinals.matches(doc.state, 2)
        builder.d()
        StoredDocument.setHasCommittedMutations(builder.b as StoredDocument, hasCommittedMutations)
        val os = arrayOfNulls<Any>(5)
        val message: com.google.protobuf.a_2 = builder.b() as StoredDocument
        os[0] = PathCodec.encode(key.path)
        // path_length is the segment count of the document path; the collection query compares it
        // with its collection's segment count plus one.
        os[1] = key.path.segments.size
        val timestamp = readTime.timestamp
        os[2] = timestamp.seconds
        os[3] = timestamp.nanos
        os[4] = message.d()
        (first as SqlDatabase).execute(
            "INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, contents) VALUES (?, ?, ?, ?, ?)",
            *os
        )
        val index = third as CollectionIndex
        val collection = key.path.popLast() as DocPath
        Checks.hardAssert(index.started, "IndexManager not started")
        Checks.hardAssert(collection.segments.size % 2 == 1, "Expected a collection path.")
        // The parents cache limits the insert to once per collection for as long as the index
        // lives. The collection path must have an odd number of segments; for example,
        // rooms/r1/messages gives collection_id messages with parent rooms/r1.
        if (index.parentsCache.add(collection)) {
            val args = arrayOf<Any?>(collection.lastSegment(), PathCodec.encode(collection.popLast() as DocPath))
            index.db.execute("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)", *args)
        }
    }

    /**
     * Computes how far a decayed fling may travel. The step size is page size plus spacing, and a
     * step of 0 returns 0; a negative velocity counts from the page after the current one. The
     * target page is the start page plus the whole steps in decayOffset, limited to 0..pageCount
     * and then to one page either side of the start. The resulting pixel distance minus one step
     * becomes the offset when it is non-negative, signed by the velocity.
     */
    override fun interpolate(velocity: Float, decayOffset: Float): Float {
        val state = first as PagerController
        val pageSize = state.pageSize()
        val sizeWithSpacing = (state.layoutState.value as PagerLayout).spacing + pageSize
        if (sizeWithSpacing == 0) {
            return 0.0f
        }
        val startPage = if (velocity < 0.0f) state.currentPage + 1 else state.currentPage
        // For example, with page size 100, spacing 20, current page 3, a positive velocity and
        // decayOffset 500, the start is 3 and the target 3 + 4 = 7. The target is limited to 4,
        // and the distance is |4 - 3| × 120 - 120 = 0, so 0 is returned.
        val targetPage = (decayOffset / sizeWithSpacing).toInt() + startPage
        val pageCount = state.pageCount()
        var offset = 0
        val clamped = targetPage.coerceIn(0, pageCount)
        state.pageSize()
        (state.layoutState.value as PagerLayout).spacing
        val start = startPage.toLong()
        val step = 1L
        val distance = Math.abs(
            (clamped.coerceIn((start - step).coerceAtLeast(0L).toInt(), (start + step).coerceAtMost(2147483647L).toInt())
                .coerceIn(0, state.pageCount()) - startPage) * sizeWithSpacing
        ) - sizeWithSpacing
        if (distance >= 0) {
            offset = distance
        }
        return if (offset == 0) offset.toFloat() else offset * Math.signum(velocity)
    }

    /**
     * Returns a snapshot built from first, second and third in refresh, prepend, append order;
     * throws if any slot is still null.
     */
    fun toLoadStates(): LoadStatuses {
        return LoadStatuses(first as LoadStatus, second as LoadStatus, third as LoadStatus)
    }

    companion object {
        /**
         * With no other state, the source state wins. Otherwise the other state wins unless the
         * previous one is in progress. An in-progress previous state is kept until the source
         * refresh and the other state are both idle, or until the other state has failed. For
         * example, a loading previous state with an idle other state but a loading source refresh
         * stays loading.
         */
        @JvmStatic
        fun selectLoadState(previous: LoadStatus, sourceRefresh: LoadStatus, sourceState: LoadStatus, otherState: LoadStatus?): LoadStatus {
            if (otherState == null) {
                return sourceState
            }
            return if (previous !is InProgressStatus ||
                (sourceRefresh is IdleStatus && otherState is IdleStatus) ||
                otherState is FailedStatus
            ) otherState else previous
        }

        /**
         * Loads the instruction through the composite in third (tag 17). A file result gives a
         * value holding the announcement, the SSML and the file. A failure result gives an error
         * carrying the message and an announcement without a file, unless parsing the announcement
         * reports an error, which is thrown as IllegalStateException instead.
         */
        @JvmStatic
        suspend fun fetchVoiceInstructions(holder: TaggedHolder, instruction: VoiceInstruction): Expected<SpeechError, SpeechValue> {
            val result = (holder.third as Composite).loadVoiceInstruction(instruction) as SpeechResult
            val value: Expected<SpeechError, SpeechValue>
            if (result is SpeechFile) {
                val text = instruction.announcement!!
                val file = result.file
                val ssml = instruction.ssmlAnnouncement
                val announcement = SpeechAnnouncement(text, ssml, file)
                value = ExpectedFactory.createValue(SpeechValue(announcement))
            } else {
                if (result !is SpeechFailure) {
                    throw NoWhenBranchMatchedException()
                }
                val text = instruction.announcement
                val ssml = instruction.ssmlAnnouncement
                val error = VoiceInstructionsParser.parse(text, ssml).error as Throwable?
                if (error != null) {
                    val message = error.message
                    throw IllegalStateException(message)
                }
                val announcement = SpeechAnnouncement(text!!, ssml, null)
                val message = result.message
                value = ExpectedFactory.createError(SpeechError(message, announcement))
            }
            return value
        }

        /**
         * Combines the source and optional other states per kind with selectLoadState, starting
         * from IdleStatus.Incomplete when there is no previous value. The prepend and append
         * decisions also take the source refresh, so an idle refresh can release their in-progress
         * state.
         */
        @JvmStatic
        fun combineLoadStates(holder: TaggedHolder, previous: CombinedStatuses?, source: LoadStatuses, other: LoadStatuses?): CombinedStatuses {
            val initial: LoadStatus = IdleStatus.Incomplete
            val refresh = selectLoadState(previous?.refresh ?: initial, source.refresh, source.refresh, other?.refresh)
            val prepend = selectLoadState(previous?.prepend ?: initial, source.refresh, source.prepend, other?.prepend)
            val append = selectLoadState(previous?.append ?: initial, source.refresh, source.append, other?.append)
            return CombinedStatuses(refresh, prepend, append, source, other)
        }

        /**
         * Wraps the message in an Error inside an error Expected.
         */
        @JvmStatic
        fun toExpectedError(message: String): Expected<Error, Any> {
            return ExpectedFactory.createError(Error(message))
        }
    }
}
