/*
 * Packs many small, unrelated jobs into one class: each constructor fixes the Int kind, which
 * picks the job, and fills primary and secondary with that job's two collaborators or data. Each
 * method casts the slots back to the types its job needs. Calling a method on an instance built
 * for another kind therefore fails with a ClassCastException or reads the wrong data. The
 * interface overrides then, toString, equals and hashCode branch on kind themselves, as does
 * runSuspend, while the other methods assume one fixed kind. Within this class, only
 * removeReferencesForId reassigns the slots after construction.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.animation.Animator
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.F_2
import androidx.work.impl.WorkDatabase_Impl
import api.ApiService
import authcore.AuthException
import authcore.RecaptchaFactory
import camera.CameraHandle
import camera.ReaderProxy
import camerastate.CameraStateValue
import camerastate.Checks
import cancellation.CancelListener
import captcha.RecaptchaClientCache
import com.valberex.core.app.data.remote.dto.SessionDto
import com.valberex.core.app.data.remote.dto.SessionRequestDto
import com.google.android.gms.common.internal.M_2
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.mapbox.bindgen.Expected
import database.Database
import dispatching.AppDispatchers
import effects.EffectOperation
import executors.WorkExecutor
import firebasecore.CoreApp
import http.HttpError
import imagecapture.ImageReaderHolder
import java.io.File
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import keys.EntryKey
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import messaging.PushMessaging
import navigationcommands.SetDisplayNavigationCommandUseCase
import navigationcore.NavigationSession
import navigationcore.SessionAction
import navigationdata.MapboxNavigationRepository
import navigationdisplay.DisplayNavigationCommand
import app.notification2.NotificationRepository
import notifications.NotificationDao
import pairs.StringPair
import properties.BatteryStatusCombiner
import properties.BatteryStatusMapper
import app.units.ObservePropertyUseCase
import properties.PropertyValueStream
import propertyresults.PropertyError
import propertyresults.PropertyFailure
import propertyresults.PropertySuccess
import propertyresults.PropertyValue
import references.KeyReference
import rpc.RpcCallbacks
import rpc.RpcClient
import rpc.RpcExecutors
import saving.SaveScope
import saving.StateSaver
import sdk.ConnectionRepository
import sdk.DebugLog
import unnamed.DtcControlInfo
import sdk.DtcControlLoaded
import sdk.DtcControlRegisters
import sdk.DtcControlUnavailable
import sdk.EnumProperty
import sdk.ExternalVersionRegisters
import sdk.ExternalVersions
import sdk.ExternalVersionsFailed
import sdk.ExternalVersionsLoaded
import unnamed.FirmwareInfoRepository
import unnamed.FirmwareUpdateRepository
import sdk.FirmwareUpdateScopeRepository
import sdk.GattRepository
import sdk.GattScopeRepository
import sdk.PrimaryVersionEvent
import sdk.PrimaryVersionField
import sdk.PropertyInfoRepository
import sdk.PropertyWrite
import sdk.PropertyWriter
import sdk.RegistryChangeRepository
import unnamed.BluetoothHelper as RegistryCodec
import sdk.RegistryFailed
import sdk.RegistrySuccess
import sdk.RegistryUnavailable
import sdk.RequestRegistryUseCase
import sdk.SdkLogger
import sdk.SecondaryVersionEvent
import sdk.SecondaryVersionField
import sdk.StateOption
import sdk.WriteFailed
import sdk.WriteSucceeded
import serialization.Serializer
import serializercache.CacheEntry
import serializercache.ClassReferences
import serializercache.ParametrizedCache
import serializercache.TypeKey
import session.SessionStore
import app.repository.FailureResult
import app.repository.FetchMode
import sessionresults.SessionError
import sessionresults.SessionOutcome
import settings.SettingsRepository
import settings.TransformingStream
import snapshots.EqualityPolicies
import snapshots.SnapshotStates
import snapshots.SnapshotValue
import sortedsets.SortedCollection
import sources.ValueSource
import sqlsupport.QueryPool
import stacktrace.StackTrimmer
import streams.CombinedStream
import streams.StateStream
import streams.Stream
import streams.StreamOps
import support.PlatformUtils
import trimming.FrameTrimmer
import values.TrackedValue
import voice.VoiceInstruction
import voiceapi.VoiceApi
import voicefiles.VoiceFileWriter
import voiceresults.VoiceFileReady
import voiceresults.VoiceLoadError
import workmanager.WorkProcessor
import workmanager.WorkToken
import workrunnables.StopRunnable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

/**
 * One class serving several small roles; [kind] selects the role and
 * [primary] / [secondary] hold the role's two collaborators.
 */
class SwitchTask(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : StackTrimmer, CancelListener, StateSaver, Continuation<Any?, Any?>, ParametrizedCache {

    /**
     * The flag is not read, so both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 21 serves setPropertyValue: primary is the info repository and secondary is the writer.
     * The codec argument is not stored.
     */
    internal constructor(repo: RegistryCodec?, infoRepository: PropertyInfoRepository, useCase: PropertyWriter?)
        : this(21, infoRepository, useCase)

    /**
     * Kind 28 reaches the DTC branch of runSuspend, which reads only primary. The codec argument
     * sits in secondary, while parsing goes through RegistryCodec directly.
     */
    constructor(registryChangeRepository: RegistryChangeRepository, repo: RegistryCodec?)
        : this(28, registryChangeRepository, repo)

    /**
     * Kind 16 stores the scope repository in primary and the firmware update repository in
     * secondary.
     */
    constructor(scopeRepository: FirmwareUpdateScopeRepository, firmwareUpdateRepository: FirmwareUpdateRepository)
        : this(16, scopeRepository, firmwareUpdateRepository)

    /**
     * Kind 8 selects the external-versions branch of runSuspend. repo2 is dropped.
     */
    constructor(requestRegistryUseCase: RequestRegistryUseCase, repo1: RegistryCodec?, repo2: RegistryCodec?)
        : this(8, requestRegistryUseCase, repo1)

    // Collects "name=value" entries for toString().
    constructor(target: Any?) : this(14, ArrayList<String>(), target)

    /**
     * Kind 17 stores the GATT scope repository in primary and the GATT repository in secondary.
     */
    constructor(gattScopeRepository: GattScopeRepository, gattRepository: GattRepository)
        : this(17, gattScopeRepository, gattRepository)

    /**
     * Kind 25 stores the firmware info repository in primary and the connection repository in
     * secondary.
     */
    constructor(firmwareInfoRepository: FirmwareInfoRepository, connectionRepository: ConnectionRepository)
        : this(25, firmwareInfoRepository, connectionRepository)

    /**
     * Kind 6 serves initNavigation and stopNavigation.
     */
    constructor(
        mapboxNavigationRepository: MapboxNavigationRepository,
        setDisplayNavigationCommandUseCase: SetDisplayNavigationCommandUseCase,
    ) : this(6, mapboxNavigationRepository, setDisplayNavigationCommandUseCase)

    /**
     * Kind 22 serves createSession and execute: primary is the API and secondary is the session
     * store.
     */
    constructor(apiService: ApiService, sessionHolder: SessionStore?)
        : this(22, apiService, sessionHolder)

    /**
     * Kind 7 serves observeBatteryStatus. The settings repository in secondary supplies the fourth
     * combined stream.
     */
    constructor(observePropertyUseCase: ObservePropertyUseCase, settingsRepository: SettingsRepository?)
        : this(7, observePropertyUseCase, settingsRepository)

    /**
     * Kind 15 stores the DAO in primary and the repository in secondary.
     */
    constructor(notificationDao: NotificationDao, notificationRepository: NotificationRepository?)
        : this(15, notificationDao, notificationRepository)

    /**
     * Kind 0: getDependentWorkIds and hasCompletedAllPrerequisites read primary as the database.
     * secondary holds a DependencyInsertionAdapter built on that same database.
     */
    constructor(database: WorkDatabase_Impl?)
        : this(0, database, DependencyInsertionAdapter(database, 0))

    /**
     * Kind 3 serves trim: primary holds the handlers tried first, and a FrameTrimmer(5) in
     * secondary is the fallback.
     */
    constructor(handlers: Array<StackTrimmer>?) : this(3, handlers, FrameTrimmer(5))

    /**
     * The argument order is swapped on storage: the name goes to primary and the cache to
     * secondary. This matches what the kind 24 branch of then reads.
     */
    constructor(holder: RecaptchaClientCache?, name: String?) : this(24, name, holder)

    /**
     * Kind 19 wraps initialValue in a snapshot state with structural equality, which currentValue
     * reads back from secondary.
     */
    constructor(source: ValueSource?, initialValue: TrackedValue?)
        : this(19, source, SnapshotStates.mutableOf(initialValue, EqualityPolicies.STRUCTURAL))

    /**
     * Kind 26 keeps the camera handle and a new F_2. k is called once on the F_2 with
     * CameraStateValue(5, null) before construction finishes.
     */
    constructor(camera: CameraHandle?) : this(26, camera, F_2()) {
        (secondary as F_2).k(CameraStateValue(5, null))
    }

    /**
     * Kind 29 serves stopWork.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: WorkExecutor)
        : this(29, processor, workTaskExecutor)

    /**
     * Only kinds 2, 9, 23 and 27 get slot contents here. Any other kind keeps both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                primary = F_2()
                secondary = HashMap<Any?, Any?>()
            }
            9 -> {
                // Kind 9 holds the same KeyReferences in two orders: BY_KEY, searched by
                // containsKey, and BY_TARGET, walked by removeReferencesForId.
                // removeReferencesForId removes each match from both, so the two stay in step.
                primary = SortedCollection(Collections.emptyList<Any?>(), KeyReference.BY_KEY)
                secondary = SortedCollection(Collections.emptyList<Any?>(), KeyReference.BY_TARGET)
            }
            23 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            27 -> {
                // Kind 27 holds two independent counters, both starting at zero.
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            else -> HashSet<Any?>()
        }
    }

    /**
     * Kind 20 serves getSerializer. The factory in primary is called as (KClass, List<KType>) ->
     * Any?, and ClassReferences in secondary caches its results per class.
     */
    constructor(serializerFactory: Function2<*, *, *>?)
        : this(20, serializerFactory, ClassReferences())

    // Color stops: primary holds the colors, secondary their positions.
    constructor(colors: ArrayList<*>, positions: ArrayList<*>)
        : this(10, IntArray(colors.size), FloatArray(colors.size)) {
        // The array sizes come from colors. If positions is shorter, this loop throws
        // IndexOutOfBoundsException; extra positions are ignored. Any element that is not an Int
        // or a Float fails its cast.
        for (i in 0 until colors.size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops placed at 0 and 1, for example red at 0.0 and blue at 1.0.
     */
    constructor(startColor: Int, endColor: Int)
        : this(10, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * Three stops at 0, 0.5 and 1, so the center color sits exactly midway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int)
        : this(10, intArrayOf(startColor, centerColor, endColor), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * kind is not checked here. restore needs a (Any?) -> Any? in secondary, and save needs a
     * (SaveScope, Any?) -> Any? in primary, and only the main constructor can place them there.
     */
    override fun restore(value: Any?): Any? =
        (secondary as (Any?) -> Any?).invoke(value)

    override fun save(scope: SaveScope, value: Any?): Any? =
        (primary as (SaveScope, Any?) -> Any?).invoke(scope, value)

    /**
     * Kind 8 reads the external versions. Every other kind takes the DTC branch, which requires a
     * RegistryChangeRepository in primary.
     */
    suspend fun runSuspend(): Any {
        return when (kind) {
            8 -> {
                // Priorities 4 and 5 are Android's INFO and WARN levels. Each message goes both to
                // logcat and to SdkLogger.
                Log.println(4, "CM_SDK", "Getting external versions...")
                SdkLogger.record(4, "Getting external versions...")
                val value = (primary as RequestRegistryUseCase).writeAndVerifyRegistry(ExternalVersionRegisters.REGISTERS)
                // RegistryFailed and RegistryUnavailable are matched by equality. An unavailable
                // registry still counts as loaded, with both versions null, rather than failed.
                if (value == RegistryFailed) {
                    Log.println(5, "CM_SDK", "Failed to get external versions")
                    SdkLogger.record(5, "Failed to get external versions")
                    ExternalVersionsFailed
                } else if (value == RegistryUnavailable) {
                    Log.println(4, "CM_SDK", "External versions are not available")
                    SdkLogger.record(4, "External versions are not available")
                    ExternalVersionsLoaded(ExternalVersions(null, null))
                } else if (value is RegistrySuccess) {
                    // A parsed value of 0 becomes null. For example, a primary of 3 and a
                    // secondary of 0 emit PrimaryVersionEvent(3) and SecondaryVersionEvent(null),
                    // then return ExternalVersions(3, null). Both events are emitted before the
                    // result is returned.
                    val first = RegistryCodec.parseRegistryValue(value.registry.body, PrimaryVersionField).toInt()
                    val firstVersion = if (first == 0) null else first
                    SdkLogger.emit(PrimaryVersionEvent(firstVersion))

                    val second = RegistryCodec.parseRegistryValue(value.registry.body, SecondaryVersionField).toInt()
                    val secondVersion = if (second != 0) second else null
                    SdkLogger.emit(SecondaryVersionEvent(secondVersion))

                    ExternalVersionsLoaded(ExternalVersions(firstVersion, secondVersion))
                } else {
                    // Any other registry result type ends in an exception instead of a value.
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // A null registry list is reported as DtcControlUnavailable, without parsing.
                val data = (primary as RegistryChangeRepository).getRegistry(DtcControlRegisters.REGISTERS) as List<*>?
                if (data == null) {
                    DtcControlUnavailable
                } else {
                    DebugLog.debug("Received DTC control info: ${DebugLog.format(data)}")
                    val code = RegistryCodec
                        .parseRegistryValue(data as List<Byte>, DtcControlRegisters.CODE)
                        .toInt()
                    // The raw byte at index 4 decides the setting: 1 gives true and any other
                    // value gives false. A list shorter than five entries throws
                    // IndexOutOfBoundsException.
                    val activeSetting = (data[4] as Number).toByte() == 1.toByte()
                    DtcControlLoaded(DtcControlInfo(code, activeSetting))
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first to fail returns its PropertyError: an unknown
     * name gives 3, a non-enum property gives 4's predecessor 5, a missing format gives 4, and an
     * unknown state gives 2 with a message. Only after all pass is the value encoded and stored.
     */
    suspend fun setPropertyValue(propertyName: String, value: PropertyValue): properties.WriteResult {
        val requiredValue = value.state
        DebugLog.debug("Setting property $propertyName value to $requiredValue")

        val property = (primary as PropertyInfoRepository).findByIdentifier(propertyName)
            ?: return PropertyFailure(PropertyError(3))

        val rawVal = (property as? EnumProperty)
            ?: return PropertyFailure(PropertyError(5))
        val format = rawVal.state
            ?: return PropertyFailure(PropertyError(4))

        // The requested value is matched against each option's identifier. If identifiers repeat,
        // the first match wins.
        val requiredState = rawVal.states
            .firstOrNull { state -> (state as StateOption).identifier == requiredValue } as StateOption?
            ?: return PropertyFailure(PropertyError("Cannot write an unknown state", 2))

        // The chosen option's numeric value is converted to Double and encoded to bytes by the
        // format's calculation.
        val data = with(RegistryCodec) { format.calculation.toByteArray(requiredState.value.toDouble()) }
        val fullValue = PropertyWrite(propertyName, format, data)
        val result = (secondary as PropertyWriter).storePendingProperty(fullValue)

        // WriteFailed maps to PropertyError(7). Any result other than WriteSucceeded or
        // WriteFailed throws.
        return if (result == WriteSucceeded) {
            PropertySuccess
        } else if (result is WriteFailed) {
            PropertyFailure(PropertyError(7))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The cache has two levels: a per-class holder whose SoftReference points to a CacheEntry,
     * then a map from type-argument keys to Results. The check, lock, recheck sequence creates at
     * most one entry per cleared reference. Because the reference is soft, the garbage collector
     * may clear it, and every serializer for that class is then computed again.
     */
    override fun getSerializer(type: KClass<Any>, types: ArrayList<KType>): Result<Serializer?> {
        val holder = (secondary as ClassReferences).get(type.java)
        var entry = holder.reference.get()
        if (entry == null) {
            synchronized(holder) {
                entry = holder.reference.get()
                if (entry == null) {
                    entry = CacheEntry()
                    holder.reference = SoftReference(entry)
                }
            }
        }
        val cacheEntry = entry as CacheEntry
        // The key is a list of TypeKey wrappers, compared element by element. The same class with
        // equal type arguments therefore shares one cached Result.
        val keys = types.map { TypeKey(it) }
        val serializers = cacheEntry.serializers as ConcurrentHashMap<Any?, Any?>
        var cached = serializers[keys]
        if (cached == null) {
            // Failures are cached as Result.failure too, so a throwing factory is not called again
            // for the same key while the entry lives.
            val computed: Result<Serializer?> = try {
                Result.success((primary as (KClass<Any>, List<KType>) -> Any?).invoke(type, types) as Serializer?)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // If another thread stored a Result first, putIfAbsent returns it and this thread's
            // value is discarded. All callers then see one Result, even though the factory may run
            // more than once.
            cached = serializers.putIfAbsent(keys, computed) ?: computed
        }
        return cached as Result<Serializer?>
    }

    /**
     * Kind 14: addField(3, "count") stores "count=3", which toString later joins.
     */
    fun addField(p1: Any?, p2: String?) {
        val value = "$p2=$p1"
        (primary as ArrayList<String>).add(value)
    }

    /**
     * The iterator starts at KeyReference(p1, 0) in the BY_KEY collection. The answer is true only
     * if the first element it yields has key p1, and an exhausted iterator means false.
     */
    fun containsKey(p1: EntryKey): Boolean {
        val tag = KeyReference(p1, 0)
        val descending = (primary as SortedCollection).iteratorFrom(tag)
        if (!(descending.delegate as Iterator<*>).hasNext()) {
            return false
        }
        return (descending.next() as KeyReference).key == p1
    }

    /**
     * The subtraction happens under the holder's lock, so maxImages and acquiredCount are read
     * together. For example, a maximum of 4 with 3 acquired leaves 1.
     */
    fun remainingCapacity(): Int {
        PlatformUtils.checkMainThread()
        Checks.checkState("The ImageReader is not initialized.", (primary as ImageReaderHolder?) != null)
        val holder = primary as ImageReaderHolder
        synchronized(holder.lock) {
            return (holder.reader as ReaderProxy).maxImages() - holder.acquiredCount
        }
    }

    /**
     * Kind 13 XORs the two strings' hashes, with null counting as 0. Equal first and second
     * strings therefore hash to 0.
     */
    override fun hashCode(): Int {
        if (kind != 13) return super.hashCode()
        val b1 = primary as String?
        val f32 = if (b1 == null) 0 else b1.hashCode()
        val s31 = secondary as String?
        val secondHash = if (s31 != null) s31.hashCode() else 0
        return f32 xor secondHash
    }

    /**
     * Traces of at most 1024 frames are returned unchanged. Longer ones go to the first handler in
     * primary, which must hold at least one element; the loop covers only index 0. If the result
     * is still over 1024, the FrameTrimmer in secondary trims it. For example, 3000 frames trimmed
     * to 900 by the handler are returned as is.
     */
    override fun trim(p1: Array<StackTraceElement>): Array<StackTraceElement> {
        if (p1.size <= 1024) {
            return p1
        }
        val chunkers = primary as Array<StackTrimmer>
        var trace = p1
        for (index in 0 until 1) {
            val chunker = chunkers[index]
            if (trace.size <= 1024) {
                break
            }
            trace = chunker.trim(p1)
        }
        return if (trace.size > 1024) (secondary as FrameTrimmer).trim(trace) else trace
    }

    /**
     * Other kinds use identity equality. For kind 13, anything that is not a StringPair gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (kind != 13) return super.equals(other)
        var isEqual = false
        if (other is StringPair) {
            // The components are not compared; a non-null component fails with an NPE.
            if ((primary as String?) != null) {
                throw NullPointerException()
            }
            if ((secondary as String?) != null) {
                throw NullPointerException()
            }
            isEqual = true
        }
        return isEqual
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is p1. A null p1 binds
     * SQL NULL, which "=" never matches, so the list comes back empty. The finally block closes
     * the cursor and releases the pooled query even if reading throws.
     */
    fun getDependentWorkIds(p1: String?): ArrayList<String?> {
        val query = QueryPool.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (p1 == null) query.bindNull(1) else query.bindString(1, p1)
        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = PlatformUtils.query(database, query, false)
        val result: ArrayList<String?>
        try {
            // The list is sized to the row count, and NULL columns are kept as null entries.
            result = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return result
    }

    /**
     * Kind 19: returns the snapshot state created by the constructor, which starts at
     * initialValue.
     */
    fun currentValue(): TrackedValue? = (secondary as SnapshotValue).value as TrackedValue?

    fun hasCompletedAllPrerequisites(p1: String?): Boolean {
        // COUNT(*)=0 yields 1 only when none of this spec's prerequisites has a workspec state
        // other than 2. For example, prerequisites in states 2 and 1 give a count of 1, so the
        // method returns false. No row at all also gives false.
        val query = QueryPool.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
        )
        if (p1 == null) query.bindNull(1) else query.bindString(1, p1)
        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = PlatformUtils.query(database, query, false)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Each of the three SDK properties is wrapped with its own tag (0, 1, 2) and deduplicated. The
     * three then join the settings stream in that array order. The combined values pass through
     * BatteryStatusMapper and are deduplicated again, so unchanged statuses are not re-emitted.
     */
    fun observeBatteryStatus(): Stream {
        val useCase = primary as ObservePropertyUseCase
        val stateOfCharge = useCase.cmSdk.observeCmProperty("state_of_charge")
        val stateOfChargeStream = StreamOps.distinct(PropertyValueStream(stateOfCharge, 0))
        val repository = useCase.cmSdk
        val range = repository.observeCmProperty("range")
        val rangeStream = StreamOps.distinct(PropertyValueStream(range, 1))
        val iotBatterySoc = repository.observeCmProperty("iot_battery_soc")
        val iotBatterySocStream = StreamOps.distinct(PropertyValueStream(iotBatterySoc, 2))
        val evDistanceUnitPrefs = (secondary as SettingsRepository).observeSettings()
        val evBatteryAndEstimatedRange = BatteryStatusCombiner(5, null)
        val sources = arrayOf<Stream>(stateOfChargeStream, rangeStream, iotBatterySocStream, evDistanceUnitPrefs)
        val combined = CombinedStream(sources, evBatteryAndEstimatedRange)
        val evStatusData = BatteryStatusMapper(2, null)
        return StreamOps.distinct(TransformingStream(combined, evStatusData, 2))
    }

    /**
     * The vehicle's link status from the SDK component held as primary: the first input of the
     * speed form (app.collections.TaggedHolder tag 25), which takes the vehicle's own speed while
     * it is connected.
     */
    fun observeValues(): kotlinx.coroutines.flow.Flow<*> =
        (primary as unnamed.CmSdkComponents).cmRepository.observeState()

    /**
     * Waits for the navigation session, then sets the route chosen on the route select screen on it
     * (leg 0), so guidance follows that route.
     */
    suspend fun initNavigation() {
        // Suspends until a non-null session exists. With no selected route it returns without
        // touching the session, and otherwise it starts at leg 0.
        val repository = primary as MapboxNavigationRepository
        val navigation = repository.navigationState.filterNotNull().first()
        val route = app.map.route2.RouteSelectNavigation.selectedRoute.value ?: return
        navigation.setRoutes(listOf(route.route), 0, null)
    }

    /**
     * The STOP command is sent first, and the session is read once without waiting. If the session
     * was already destroyed, the method throws and the routes are not cleared. A null session
     * skips everything after the command.
     */
    suspend fun stopNavigation() {
        (secondary as SetDisplayNavigationCommandUseCase).execute(DisplayNavigationCommand.STOP)
        val navigation = ((primary as MapboxNavigationRepository).navigationState as StateStream).value as NavigationSession?
        if (navigation != null) {
            val action = SessionAction(navigation, 1)
            val destroyed = navigation.isDestroyed
            if (!destroyed) {
                action.invoke()
            } else if (destroyed) {
                throw IllegalStateException("This instance of MapboxNavigation is destroyed.")
            }
            navigation.setRoutes(emptyList(), 0, null)
        }
    }

    /**
     * Awaiting the push token happens outside the try, so a failing token task propagates to the
     * caller. A null token fails at token!! inside the try and becomes a SessionError.
     */
    suspend fun createSession(vin: String, accessToken: String): Any {
        val fcmToken = PushMessaging.getInstance().getToken()
        val token: String? = fcmToken.await()
        return try {
            val service = primary as ApiService
            val requestDto = SessionRequestDto(vin, accessToken, notificationKey = token!!)
            val result = service.createSession(requestDto, "unauthenticated_request") as SessionDto
            (secondary as SessionStore).saveSession(result)
            SessionOutcome.CREATED
        } catch (e: Exception) {
            // Every failure is logged before it is classified. HTTP 400 maps to REJECTED, and any
            // other HttpError code or exception maps to SessionError.
            FrameTrimmer.logFailure()
            val ex = e as? HttpError
            if (ex != null && ex.code() == 400) SessionOutcome.REJECTED else SessionError(e)
        }
    }

    /**
     * The login use case (kind 22): signs in through [createSession] and tells the login screen
     * where to go: FetchMode.network once the session is created, FetchMode.cached when the server
     * refused it (HTTP 400), and FailureResult with the cause otherwise.
     */
    suspend fun execute(email: String, password: String): Any =
        when (val outcome = createSession(email, password)) {
            SessionOutcome.CREATED -> FetchMode.network
            SessionOutcome.REJECTED -> FetchMode.cached
            is SessionError -> FailureResult(outcome.error)
            else -> FailureResult(IllegalStateException(outcome.toString()))
        }

    /**
     * Ends the animator, which jumps it to its final state. The message is logged only when the
     * FragmentManager tag is loggable at VERBOSE (2).
     */
    override fun onCancel() {
        (primary as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + (secondary as EffectOperation?) + " has been canceled.")
        }
    }

    /**
     * Throws through Checks when no image slot is left. remainingCapacity also fails first if the
     * reader holder is null.
     */
    fun checkCanAcquire() {
        PlatformUtils.checkMainThread()
        Checks.checkState("Too many acquire images. Close image to be able to process next.", remainingCapacity() > 0)
    }

    /**
     * Walks the BY_TARGET collection from KeyReference(empty key, p1) while targetId equals p1,
     * collecting keys and removing each reference from both collections. remove and insert return
     * new collections, which are stored back, and the iterator keeps walking the collection it
     * started on. For example, references (a,7), (b,7), (c,9) with p1 = 7 return {a, b}.
     */
    fun removeReferencesForId(p1: Int): SortedCollection {
        val start = KeyReference(EntryKey.empty(), p1)
        val tail = (secondary as SortedCollection).iteratorFrom(start)
        var result: SortedCollection = EntryKey.EMPTY_SET
        while ((tail.delegate as Iterator<*>).hasNext()) {
            val reference = tail.next() as KeyReference
            if (reference.targetId != p1) {
                break
            }
            result = result.insert(reference.key)
            this.primary = (primary as SortedCollection).remove(reference)
            this.secondary = (secondary as SortedCollection).remove(reference)
        }
        return result
    }

    /**
     * An error inside Expected is thrown and caught by this same try, so every failure, including
     * the write, ends as VoiceLoadError. That error carries the localized message, or the fallback
     * text when the message is null. The file is written on AppDispatchers.IO.
     */
    suspend fun loadVoiceInstruction(p1: VoiceInstruction): Any {
        return try {
            val ex = (primary as VoiceApi).requestVoiceInstructions(p1) as Expected<*, *>
            if (ex.isError) {
                throw (ex.error!! as Throwable)
            }
            val input = ex.value!! as InputStream
            val writer = secondary as VoiceFileWriter
            val file = withContext(AppDispatchers.IO) { writer.write(input) } as File
            VoiceFileReady(file)
        } catch (e: Throwable) {
            val message = e.localizedMessage
                ?: "Cannot load voice instructions $p1"
            VoiceLoadError(message)
        }
    }

    /**
     * The stop runs later on the task thread, so this method returns before the work stops. p2 is
     * passed through as the runnable's last argument, with false as its flag.
     */
    fun stopWork(workSpecId: WorkToken, p2: Int) {
        val px = StopRunnable(primary as WorkProcessor, workSpecId, false, p2)
        (secondary as WorkExecutor).executeOnTaskThread(px)
    }

    /**
     * Kind 12: only a successful task whose Bundle contains "google.messenger" triggers a send of
     * the Bundle in secondary, unwrapped on the direct executor. Every other case returns the
     * incoming task unchanged.
     */
    override fun then(p1: Task<Any?>): Any? {
        return when (kind) {
            12 -> {
                val client = primary as RpcClient
                var current: Task<*> = p1
                if (p1.isSuccessful) {
                    val result = p1.result as Bundle?
                    if (result != null && result.containsKey("google.messenger")) {
                        current = client.sendRequest(secondary as Bundle)
                            .onSuccessTask(RpcExecutors.DIRECT, RpcCallbacks.UNWRAP_RESPONSE)
                    }
                }
                current
            }
            else -> {
                val clientTask: Task<RecaptchaTasksClient>
                // Every other kind is handled as the Recaptcha branch. A failed task becomes an
                // AuthException carrying its message, and a null exception or message fails at !!.
                if (!p1.isSuccessful) {
                    val exception = p1.exception
                    M_2.j(exception)
                    val b1 = exception!!.message
                    M_2.j(b1)
                    clientTask = Tasks.forException(AuthException(b1!!))
                } else {
                    val result = p1.result as zzafn
                    val s2 = result.zza()
                    // When zzah.zzc reports true for the returned string, the error names the
                    // tenant held in primary.
                    val isMissing = zzah.zzc(s2)
                    val p0 = primary as String?
                    if (isMissing) {
                        val message = "No Recaptcha Enterprise siteKey configured for tenant/project $p0"
                        clientTask = Tasks.forException(AuthException(message))
                    } else {
                        // The string is split on '/', and exactly four parts are required, with
                        // the fourth as the site key. For example, "a/b/c/key" gives "key", while
                        // "a/b" gives null and the invalid-format error, a plain Exception rather
                        // than an AuthException.
                        val split: List<String> = zzac.zza('/').zza(s2 as CharSequence)
                        val siteKey = if (split.size != 4) null else split[3]
                        if (TextUtils.isEmpty(siteKey)) {
                            val message = "Invalid siteKey format $s2"
                            clientTask = Tasks.forException(Exception(message))
                        } else {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler", "Successfully obtained site key for tenant $p0")
                            }
                            // The cache keeps the fetched config, and the new client task is
                            // stored under the tenant name. checkNotDeleted throws if the app was
                            // deleted, in which case no client is created.
                            val cache = secondary as RecaptchaClientCache
                            cache.config = result
                            cache.clientFactory as RecaptchaFactory
                            val app = cache.app as CoreApp
                            app.checkNotDeleted()
                            val application = app.applicationContext as Application
                            clientTask = Recaptcha.getTasksClient(application, siteKey!!)
                            (cache.clients as HashMap<Any?, Any?>)[p0] = clientTask
                        }
                    }
                }
                clientTask
            }
        }
    }

    /**
     * Kind 13 prints "Pair{first second}", with null shown as "null". Kind 14 prints the class
     * name of secondary followed by the collected entries. Other kinds use the default text.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> {
                return "Pair{" + (this.primary as String?) + " " + (this.secondary as String?) + "}"
            }
            14 -> {
                // For example, a target of class Foo with entries "x=1" and "y=2" gives "Foo{x=1,
                // y=2}". A null secondary throws at !!.
                val sb = StringBuilder(100).append(secondary!!::class.java.simpleName).append('{')
                val b1 = primary as ArrayList<*>
                val size = b1.size
                var i = 0
                while (i < size) {
                    sb.append(b1[i] as String)
                    i++
                    if (i < size) {
                        sb.append(", ")
                    }
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }
}
