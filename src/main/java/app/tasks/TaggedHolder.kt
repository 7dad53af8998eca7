/*
 * Each constructor puts the holder into one of several unrelated behaviours by setting tag and
 * filling the untyped slots source, target, state and extra. The methods cast those slots back and
 * rely on the holder having been built by the matching constructor; with any other layout they
 * fail at the first cast. execute branches on the tag between a module disconnect, a BLE config
 * cache check that falls through to refreshConfig, and an authentication handshake. The animation
 * overrides, bundle persistence, message batching, notification building, SystemIdInfo access and
 * flatbuffer glyph loading each use their own slot layout and do not read the tag.
 */
package app.tasks

import android.app.Notification
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.IconCompat
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimationSet
import animation.FloatSpec
import animation.IndexedAnimations
import animation.VectorSpec
import animation.VectorValues
import animation.size
import callback.CompletionCallback
import camera.StreamSettings
import cell.StateCell
import checks.ArgumentChecks
import checks.DynamicRangeSetting
import cleanup.ConfigCleaner
import collection.CompactMap
import collection.LongKeyedArray
import collection.SimpleMap
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import compat.CompatUtil
import compat.RecaptchaHelper
import completion.ActorCompletion
import consumer.MessageConsumer
import dispatch.DispatchEventBlock
import emoji.EmojiGlyph
import emoji.GlyphNode
import events.EventPayload
import flatbuffer.FlatTable
import flowops.FlowOperators
import flowsource.FlowSource
import fragmentfx.EffectInfo
import fragmentfx.EffectOperation
import geometry.LineStatus
import handler.IncomingHandler
import icons.IconConverter
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listener.RegistryListener
import measurement.MeasurementFlags
import measurement.MeasurementPrefs
import measurement.MeasurementService
import module.ObserveModuleConnectionStateUseCase
import navigation.MappedFlow
import navigation.ObserveRouteProgressUseCase
import navigation.ObserveTripManeuverUseCase
import navigation.SetDisplayNavigationCommandUseCase
import notifycompat.BuilderApi20
import notifycompat.BuilderApi21
import notifycompat.BuilderApi23
import notifycompat.BuilderApi24
import notifycompat.BuilderApi26
import notifycompat.BuilderApi28
import notifycompat.BuilderApi29
import notifycompat.BuilderApi31
import notifycompat.NotificationAction
import notifycompat.NotificationSpec
import options.CaptureOptions
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pool.ObjectPool
import querypool.QueryPool
import recaptcha.TokenContinuation
import registry.ListenerRegistry
import roomcalls.RoomCalls
import session.SendMessagesBlock
import signal.CancelListener
import sqlquery.SqlDatabase
import store.ContainerDefaults
import store.Containers
import threading.ScopeHolder
import threading.ThreadController
import transform.FlowStage
import trips.LocationPointDao
import trips.LocationPointsUpdateCall
import trips.TripDetails
import trips.TripDetailsDao
import trips.TripDetailsUpdateCall
import trips.UnsavedTripRepository
import unnamed.AuthHashWriter
import unnamed.AuthRejected
import unnamed.AuthStatus
import unnamed.AuthStatusError
import unnamed.AuthSuccess
import unnamed.AuthUnavailable
import unnamed.Authenticated
import unnamed.BleConfigKey
import unnamed.CachedBleConfig
import unnamed.ChallengeFailed
import unnamed.ChallengeReceived
import unnamed.ChallengeResult
import unnamed.CombineBlock
import unnamed.ConfigCachePolicy
import unnamed.ConfigCleanupCall
import unnamed.ConfigDao
import unnamed.ConfigEntityCall
import unnamed.ConfigInfoMissing
import unnamed.ConfigNotAvailable
import unnamed.ConfigQueryCall
import unnamed.ConfigReady
import unnamed.ConfigRefreshFailed
import unnamed.ConnectionDataRepository
import unnamed.ConnectionSession
import unnamed.ConnectionStateEmitter
import unnamed.Disconnected
import unnamed.FetchFailed
import unnamed.FetchRetryable
import unnamed.FetchSucceeded
import unnamed.FetchUnsupported
import unnamed.ModuleConnector
import unnamed.ModuleInfo
import unnamed.ModuleInfoRepository
import unnamed.ModuleQuery
import unnamed.ModuleStateHolder
import unnamed.NotAuthenticated
import unnamed.SdkLogBuffer
import unnamed.SdkUtils
import unnamed.SessionCache
import unnamed.WriteFailed
import unnamed.write
import vehicle.LockStateBlock
import vehicle.MapBlock
import app.units.ObservePropertyUseCase
import vehicle.PropertyFlowMapper
import vehicledata.VehicleDao

/**
 * Holds one of several small behaviours, chosen by [tag]; the four slots keep that
 * behaviour's dependencies or state.
 */
class TaggedHolder : CancelListener, VectorSpec, Continuation<Any?, Any?> {
    /**
     * Only execute reads this: 10 runs the disconnect, 16 the config check, and any other value
     * the authentication path. Every other method depends only on what the slots hold.
     */
    var tag: Int
    /**
     * The meaning and type of each slot depend on the constructor used. Some constructors leave
     * slots null, and the animation methods fill target, state and extra lazily on first use.
     */
    var source: Any? = null
    var target: Any? = null
    var state: Any? = null
    var extra: Any? = null

    /**
     * Sets only the tag, so all four slots start out null.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Fills the slots exactly as given, for any behaviour whose layout is assembled by the caller.
     */
    constructor(source: Any?, target: Any?, state: Any?, extra: Any?, tag: Int) {
        this.tag = tag
        this.source = source
        this.target = target
        this.state = state
        this.extra = extra
    }

    /**
     * Layout for execute's authentication path. source is the status query, run once before and
     * once after the hash write. target is the challenge query, state is the hash writer, and
     * extra supplies the cached private key.
     */
    constructor(
        statusQuery: ModuleQuery?,
        challengeQuery: ModuleQuery?,
        hashWriter: AuthHashWriter?,
        connectionDataRepository: ConnectionDataRepository
    ) {
        tag = 19
        source = statusQuery
        target = challengeQuery
        state = hashWriter
        extra = connectionDataRepository
    }

    /**
     * Layout for execute's tag-16 check. source is the DAO that is queried and deleted from, and
     * target is the downloader called by refreshConfig. state pairs the module-info repository
     * (primary) with the connection-data repository (secondary), and extra is the cleaner whose
     * DAO purges old configs.
     */
    constructor(configDao: ConfigDao, configDownloader: BleConfigDownloader?, repositories: DependencyPair?, configCleaner: ConfigCleaner?) {
        tag = 16
        source = configDao
        target = configDownloader
        state = repositories
        extra = configCleaner
    }

    /**
     * Layout for execute's tag-10 teardown. state pairs the session with its cache, extra pairs
     * the module state holder with the state emitter, and source is the repository whose data is
     * cleared last.
     */
    constructor(
        connectionDataRepository: ConnectionDataRepository,
        connector: ModuleConnector?,
        sessionParts: DependencyPair?,
        stateParts: DependencyPair?
    ) {
        tag = 10
        source = connectionDataRepository
        target = connector
        state = sessionParts
        extra = stateParts
    }

    /**
     * Layout read by saveUnsavedTrip: the trip and point DAOs, the unsaved-trip repository, and
     * the WorkManager whose unique work it cancels.
     */
    constructor(
        tripDetailsDao: TripDetailsDao,
        locationPointDao: LocationPointDao,
        unsavedTripRepository: UnsavedTripRepository,
        workManager: WorkManager
    ) {
        tag = 12
        source = tripDetailsDao
        target = locationPointDao
        state = unsavedTripRepository
        extra = workManager
    }

    constructor(threadController: ThreadController) {
        tag = 25
        // The scope comes from the controller. target starts as an empty CopyOnWriteArraySet, and
        // FlowSource and StateCell are both built around this holder.
        source = threadController.controllerScope()
        target = CopyOnWriteArraySet<Any?>()
        state = FlowSource(this, 19)
        extra = StateCell(this, 17)
        // The listener wraps this holder and goes into the shared ListenerRegistry.listeners, so
        // the registry keeps a reference to the holder.
        val listener = RegistryListener(this, 1)
        ListenerRegistry.listeners.add(listener)
    }

    /**
     * Layout read by observeLockState. source provides the lock_state property, state is the
     * FlowSource and target the IndexedAnimations whose observations are combined with it.
     */
    constructor(
        observePropertyUseCase: ObservePropertyUseCase,
        stateSource: IndexedAnimations?,
        flowSource: FlowSource?,
        vehicleDao: VehicleDao
    ) {
        tag = 7
        source = observePropertyUseCase
        target = stateSource
        state = flowSource
        extra = vehicleDao
    }

    constructor(
        setDisplayNavigationCommandUseCase: SetDisplayNavigationCommandUseCase,
        observeModuleConnectionStateUseCase: ObserveModuleConnectionStateUseCase,
        observeTripManeuverUseCase: ObserveTripManeuverUseCase,
        observeRouteProgressUseCase: ObserveRouteProgressUseCase
    ) {
        tag = 6
        source = setDisplayNavigationCommandUseCase
        target = observeModuleConnectionStateUseCase
        state = observeTripManeuverUseCase
        extra = observeRouteProgressUseCase
    }

    /**
     * source keeps the scope and target the consumer. state is an unlimited channel, so sending
     * never waits for capacity, and extra is a new StateCell.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionCallback?, consumer: MessageConsumer?) {
        tag = 23
        source = scope
        target = consumer
        state = Channel<Any?>(Channel.UNLIMITED)
        extra = StateCell(8)
        // The completion hook is attached only when the scope's context contains a Job.
        // ActorCompletion receives onComplete and this holder and runs when that Job finishes for
        // any reason, including cancellation.
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(ActorCompletion(9, onComplete, this))
        }
    }

    /**
     * Room layout for the SystemIdInfo table. getSystemIdRecord queries the database in source,
     * insertSystemIdRecord uses the InsertAdapter in target, and the two DeleteStatement objects
     * are kept in state and extra.
     */
    constructor(database: WorkDatabase_Impl?) {
        tag = 0
        source = database
        target = InsertAdapter(database, 2)
        state = DeleteStatement(database, 0)
        extra = DeleteStatement(database, 1)
    }

    /**
     * Preset containers chosen by the tag. Tag 17 gets ContainerDefaults.value plus three new
     * Containers, and tag 21 gets two CompactMaps, a SparseArray and a LongKeyedArray. Every other
     * tag gets a pool of 10, a SimpleMap, a list and a set. sortNode casts target to SimpleMap, so
     * it needs the default branch.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            17 -> {
                val defaults = ContainerDefaults.value
                target = Containers.create()
                state = Containers.create()
                extra = Containers.create()
                source = defaults
            }
            21 -> {
                source = CompactMap(0)
                target = SparseArray<Any?>()
                state = LongKeyedArray(null)
                extra = CompactMap(0)
            }
            else -> {
                source = ObjectPool(10)
                target = SimpleMap(0)
                state = ArrayList<Any?>()
                extra = HashSet<Any?>()
            }
        }
    }

    /**
     * Layout for queueMessage and sendMessages. source is the context each batch is launched in,
     * state is a deque capped at 20 messages, and extra is an IncomingHandler bound to this
     * holder; target stays null.
     */
    constructor(context: CoroutineContext) {
        tag = 18
        source = context
        state = LinkedBlockingDeque<Message>(20)
        extra = IncomingHandler(this, 1)
    }

    /**
     * Translates a NotificationSpec into a platform Notification.Builder kept in target, with
     * state holding the spec and source its context. Legacy fields come from spec.notification and
     * the rest from the spec itself. extra collects a separate Bundle made of the spec extras plus
     * a copy of the car extensions. Construction also changes the spec: iconless actions may get
     * an icon, and spec.extras may be created and gains the car extensions Bundle.
     */
    constructor(spec: NotificationSpec) {
        tag = 9
        ArrayList<Any?>()
        extra = Bundle()
        state = spec
        val context = spec.context
        source = context
        // The builder is created with the spec's channel id. A non-empty channel id later also
        // resets sound, defaults, lights and vibration on it.
        val builder = BuilderApi26.newBuilder(context, spec.channelId)
        target = builder
        val notification = spec.notification
        // The legacy flag bits map to builder switches: 2 (FLAG_ONGOING_EVENT) sets ongoing, 8
        // (FLAG_ONLY_ALERT_ONCE) sets alert once, 0x10 (FLAG_AUTO_CANCEL) sets auto cancel, and
        // 0x80 (FLAG_HIGH_PRIORITY) sets the full-screen priority with a null intent. For example,
        // flags 0x12 turn on only ongoing and auto cancel.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults).setContentTitle(spec.contentTitle)
            .setContentText(spec.contentText).setContentInfo(null).setContentIntent(spec.contentIntent)
            .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(spec.number).setProgress(spec.progressMax, spec.progress, spec.progressIndeterminate)
        val largeIcon = spec.largeIcon
        // A null large icon is passed on as null; any other icon is converted with the spec's
        // context.
        BuilderApi23.setLargeIcon(builder, if (largeIcon == null) null else IconConverter.toIcon(largeIcon, context))
        builder.setSubText(null).setUsesChronometer(false).setPriority(spec.priority)
        // Each visible action becomes a platform action. Its extras are a copy of the action's own
        // Bundle with the support keys added, so the action's Bundle itself is left untouched.
        for (action in spec.actions as ArrayList<NotificationAction>) {
            // An action with no icon but a nonzero resource id gets an icon built from that id and
            // stored back on the action. With id 0 it stays iconless, and the platform action gets
            // a null icon.
            if (action.icon == null) {
                val iconResId = action.iconResId
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId)
                }
            }
            val icon = action.icon
            val actionBuilder = BuilderApi23.newActionBuilder(
                if (icon != null) IconConverter.toIcon(icon, null) else null, action.title, action.actionIntent
            )
            val actionExtras = action.extras
            val bundle: Bundle
            if (actionExtras != null) {
                bundle = Bundle(actionExtras)
            } else {
                bundle = Bundle()
            }
            val allowGeneratedReplies = action.allowGeneratedReplies
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            val sdkInt = Build.VERSION.SDK_INT
            BuilderApi24.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies)
            // Every action gets semantic action 0 and contextual false, in both the Bundle and the
            // builder.
            bundle.putInt("android.support.action.semanticAction", 0)
            BuilderApi28.setSemanticAction(actionBuilder, 0)
            BuilderApi29.setContextual(actionBuilder, false)
            if (sdkInt >= 31) {
                BuilderApi31.setAuthenticationRequired(actionBuilder, false)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            BuilderApi20.addExtras(actionBuilder, bundle)
            BuilderApi20.addAction(target as Notification.Builder, BuilderApi20.build(actionBuilder))
        }
        // Spec extras are copied into the holder's own extra Bundle. It is spec.extras itself that
        // setExtras later hands to the builder.
        val specExtras = spec.extras
        if (specExtras != null) {
            (extra as Bundle).putAll(specExtras)
        }
        (target as Notification.Builder).setShowWhen(spec.showWhen)
        BuilderApi20.setLocalOnly(target as Notification.Builder, spec.localOnly)
        BuilderApi20.setGroup(target as Notification.Builder, null)
        BuilderApi20.setSortKey(target as Notification.Builder, null)
        BuilderApi20.setGroupSummary(target as Notification.Builder, false)
        BuilderApi21.setCategory(target as Notification.Builder, spec.category)
        BuilderApi21.setColor(target as Notification.Builder, spec.color)
        BuilderApi21.setVisibility(target as Notification.Builder, spec.visibility)
        BuilderApi21.setPublicVersion(target as Notification.Builder, null)
        BuilderApi21.setSound(target as Notification.Builder, notification.sound, notification.audioAttributes)
        val people = spec.people
        // People are added only when the list exists and has entries, and each entry is cast to
        // String.
        if (people != null && !people.isEmpty()) {
            for (person in people as ArrayList<String>) {
                BuilderApi21.addPerson(target as Notification.Builder, person)
            }
        }
        val invisibleActions = spec.invisibleActions
        // Invisible actions are written as Bundles keyed "0", "1", and so on under
        // invisible_actions inside android.car.EXTENSIONS. That result goes both into spec.extras
        // and into the holder's extra.
        if (invisibleActions.size > 0) {
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before invisible_actions is added. Both Bundles then receive the
            // same actionBundles object, so they share that inner Bundle.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionBundles = Bundle()
            for (index in 0 until invisibleActions.size) {
                val key = Integer.toString(index)
                val action = invisibleActions.get(index) as NotificationAction
                val actionBundle = Bundle()
                // This uses the same icon fallback as visible actions. An icon that is still null
                // is written as icon 0.
                if (action.icon == null) {
                    val iconResId = action.iconResId
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconResId)
                    }
                }
                val icon = action.icon
                actionBundle.putInt("icon", if (icon != null) icon.resId else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtras = action.extras
                val extrasCopy: Bundle
                if (actionExtras != null) {
                    extrasCopy = Bundle(actionExtras)
                } else {
                    extrasCopy = Bundle()
                }
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionBundles.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionBundles)
            carExtensionsCopy.putBundle("invisible_actions", actionBundles)
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (extra as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        (target as Notification.Builder).setExtras(spec.extras)
        BuilderApi24.setRemoteInputHistory(target as Notification.Builder, null)
        val contentView = spec.contentView
        if (contentView != null) {
            BuilderApi24.setCustomContentView(target as Notification.Builder, contentView)
        }
        val bigContentView = spec.bigContentView
        if (bigContentView != null) {
            BuilderApi24.setCustomBigContentView(target as Notification.Builder, bigContentView)
        }
        BuilderApi26.setBadgeIconType(target as Notification.Builder, 0)
        BuilderApi26.setSettingsText(target as Notification.Builder, null)
        BuilderApi26.setShortcutId(target as Notification.Builder, null)
        BuilderApi26.setTimeoutAfter(target as Notification.Builder, 0L)
        BuilderApi26.setGroupAlertBehavior(target as Notification.Builder, 0)
        if (spec.colorizedSet) {
            BuilderApi26.setColorized(target as Notification.Builder, spec.colorized)
        }
        // When a channel id is set, the builder's sound, defaults, lights and vibration are reset,
        // because on API 26 and above the channel supplies those.
        if (!TextUtils.isEmpty(spec.channelId)) {
            (target as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        val personIterator = spec.personList.iterator()
        if (personIterator.hasNext()) {
            throw CompatUtil.failOnElement(personIterator)
        }
        BuilderApi29.setAllowSystemActions(target as Notification.Builder, spec.allowSystemActions)
        BuilderApi29.setBubbleMetadata(target as Notification.Builder, null)
    }

    /**
     * Loads emoji metadata from a flatbuffer table. extra keeps the typeface and source the table.
     * target gets two chars per glyph for its code point, and state is a GlyphNode (built with
     * 1024) into which every glyph is put.
     */
    constructor(typeface: Typeface?, metadataList: FlatTable) {
        tag = 1
        extra = typeface
        source = metadataList
        state = GlyphNode(1024)
        // The glyph list is a flatbuffer vector stored at field 6; its length precedes the elements.
        val listOffset = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (listOffset != 0) {
            // Example: with field 6 at offset 8 and the table at position 100, vectorPosition is
            // 108. The int stored there is relative, so a value of 12 puts the length int at 120.
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            glyphCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCount = 0
        }
        // Each glyph gets two chars because a code point needs at most two UTF-16 units. Glyph i
        // starts at 2*i, and a code point below 0x10000 fills only the first char of its pair.
        target = CharArray(glyphCount * 2)
        // The vector length is read a second time in the same way, so count equals glyphCount for
        // the same table.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val glyph = EmojiGlyph(this, index)
            val item = glyph.metadataItem()
            // Field 4 of each item is read as the code point, and an absent field gives 0.
            val codepointOffset = item.fieldOffset(4)
            val codepoint = if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0
            val charIndex = index * 2
            Character.toChars(codepoint, target as CharArray, charIndex)
            // Each glyph must have at least one code point; otherwise checkArgument throws with
            // this message and loading stops partway.
            ArgumentChecks.checkArgument("invalid metadata codepoint length", glyph.codepointCount() > 0)
            // The put range runs from index 0 to the glyph's last code point. For example, a
            // sequence of three code points is inserted with range 0..2.
            val lastIndex = glyph.codepointCount() - 1
            (state as GlyphNode).put(glyph, 0, lastIndex)
        }
    }

    /**
     * Layout for a Bundle persisted under one preferences key. source is the key, extra the prefs,
     * target an empty fallback Bundle, and state the cache. checkNotEmpty throws for a null or
     * empty key before the key is stored.
     */
    constructor(prefs: MeasurementPrefs?, key: String?) {
        tag = 24
        extra = prefs
        Preconditions.checkNotEmpty(key)
        source = key
        target = Bundle()
    }

    /**
     * Animation layout: source is the per-component AnimationSet. target, state and extra start
     * null and become the value, velocity and end-velocity vectors the first time each method
     * runs.
     */
    constructor(animations: AnimationSet) {
        tag = 11
        source = animations
    }

    /**
     * Wraps a single FloatSpec in IndexedAnimations and delegates to the one-argument constructor
     * that accepts it.
     */
    constructor(spec: FloatSpec) : this(IndexedAnimations(spec, 0))

    /**
     * The overall duration is the longest component duration: each index's animation is asked with
     * that component's values, and the maximum is kept. Example: components of 200 ms and 350 ms
     * give 350 ms in nanoseconds, and a zero-size vector gives 0.
     */
    override fun durationNanos(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): Long {
        var duration = 0L
        for (index in 0 until initialValue.size()) {
            duration = Math.max(
                duration,
                (source as AnimationSet).get(index)
                    .durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index))
            )
        }
        return duration
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: VectorValues,
        targetValue: VectorValues,
        initialVelocity: VectorValues
    ): VectorValues {
        // The velocity vector is created once from initialVelocity and then reused. Every call
        // overwrites and returns the same object, so a caller holding an earlier result sees it
        // change.
        if (state == null) {
            state = initialVelocity.newVector()
        }
        val velocityVector = state as VectorValues
        // The loop length comes from the cached vector, so later inputs must have at least as many
        // components as the first call's.
        val size = velocityVector.size()
        for (index in 0 until size) {
            (state as VectorValues).set(
                index,
                (source as AnimationSet).get(index).velocityAt(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                )
            )
        }
        return state as VectorValues
    }

    /**
     * Runs the tag's suspending task and returns its result object: Unit for 10, a config result
     * for 16, and an auth result for any other tag.
     */
    suspend fun execute(): Any? {
        return when (tag) {
            10 -> {
                // Priority 4 is Log.INFO. Each message goes both to logcat and to SdkLogBuffer.
                Log.println(4, "CM_SDK", "Disconnecting...")
                SdkLogBuffer.log(4, "Disconnecting...")
                (target as ModuleConnector).clearAll()
                val sessionParts = state as DependencyPair
                (sessionParts.primary as ConnectionSession).cancelScope()
                (sessionParts.secondary as SessionCache).close()
                val stateParts = extra as DependencyPair
                (stateParts.primary as ModuleStateHolder).cancelScope()
                (stateParts.secondary as ConnectionStateEmitter).update(Disconnected)
                (source as ConnectionDataRepository).connectionData.update { null }
                Unit
            }
            16 -> {
                Log.println(4, "CM_SDK", "Validating BLE config cache...")
                SdkLogBuffer.log(4, "Validating BLE config cache...")
                val repositories = state as DependencyPair
                // The key needs both the connection data (for the serial) and the firmware info
                // (for the three versions). If either is null there is no key, and the result is
                // ConfigInfoMissing.
                val connectionData = (repositories.secondary as ConnectionDataRepository).connectionData.value
                val configKey: BleConfigKey?
                if (connectionData != null) {
                    val moduleInfo = (repositories.primary as ModuleInfoRepository).firmwareInfo.value
                    configKey = if (moduleInfo != null) {
                        BleConfigKey(connectionData.serial, moduleInfo.versionString, moduleInfo.stmVersion, moduleInfo.nrfVersion)
                    } else {
                        null
                    }
                } else {
                    configKey = null
                }
                if (configKey == null) {
                    // Priority 6 is Log.ERROR.
                    Log.println(6, "CM_SDK", "Failed to validate BLE config cache: failed to get module info")
                    SdkLogBuffer.log(6, "Failed to validate BLE config cache: failed to get module info")
                    return ConfigInfoMissing
                }
                val cleaner = extra as ConfigCleaner
                Log.println(4, "CM_SDK", "Deleting old configs")
                SdkLogBuffer.log(4, "Deleting old configs")
                val maxAge = ConfigCachePolicy.maxAge
                val cleanerDao = cleaner.configDao as ConfigDao
                // The cleanup call, given maxAge, runs before the lookup, so any config it removes
                // is treated below as not cached.
                RoomCalls.runSuspending(cleanerDao.db, ConfigCleanupCall(cleanerDao, 0, maxAge))
                val configDao = source as ConfigDao
                val configId = configKey.firmwareType
                // The lookup uses the key's firmwareType as the config id, through a pooled
                // statement with one bound argument.
                val query = QueryPool.acquire(1, "SELECT * FROM config WHERE id = ?")
                query.bindString(1, configId)
                val cached = RoomCalls.querySuspending(
                    configDao.db, CancellationSignal(), ConfigQueryCall(configDao, query, 1)
                ) as CachedBleConfig?
                if (cached == null) {
                    Log.println(4, "CM_SDK", "BLE config not cached, refreshing")
                    SdkLogBuffer.log(4, "BLE config not cached, refreshing")
                    return refreshConfig(configKey, true)
                }
                // The cached row is rebuilt into a key and compared with equals. Any differing
                // part means the cached config is stale.
                if (BleConfigKey(cached.serial, cached.id, cached.stmVersion, cached.nrfVersion).equals(configKey)) {
                    Log.println(4, "CM_SDK", "BLE config cache found")
                    SdkLogBuffer.log(4, "BLE config cache found")
                    return ConfigReady
                }
                Log.println(4, "CM_SDK", "BLE config versions not matching, refreshing")
                SdkLogBuffer.log(4, "BLE config versions not matching, refreshing")
                // The stale row is deleted before refreshing, so a failed refresh leaves no config
                // cached for this id.
                val staleDao = source as ConfigDao
                RoomCalls.runSuspending(staleDao.db, ConfigEntityCall(staleDao, cached, 1))
                refreshConfig(configKey, true)
            }
            else -> {
                // A missing connection record or private key returns AuthUnavailable, and a key
                // that fails to parse returns AuthRejected. Both happen before any module query
                // runs.
                SdkUtils.logInfo("Authenticating...")
                val connectionData = (extra as ConnectionDataRepository).connectionData.value
                if (connectionData == null) {
                    SdkUtils.logError("Authentication failed: private key is not cached")
                    return AuthUnavailable
                }
                val privateKey = connectionData.privateKey
                if (privateKey == null) {
                    SdkUtils.logError("Authentication failed: private key is not cached")
                    return AuthUnavailable
                }
                val keyParts = SdkUtils.parsePrivateKey(privateKey)
                if (keyParts == null) {
                    SdkUtils.logError("Authentication failed: failed to parse privateKey")
                    return AuthRejected
                }
                // The status is checked before any challenge. Already Authenticated returns
                // success with no write, a status error returns unavailable, and only
                // NotAuthenticated continues.
                when ((source as ModuleQuery).run() as AuthStatus) {
                    Authenticated -> return AuthSuccess
                    AuthStatusError -> return AuthUnavailable
                    NotAuthenticated -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                val challengeData = when (val challenge = (target as ModuleQuery).run() as ChallengeResult) {
                    ChallengeFailed -> return AuthUnavailable
                    is ChallengeReceived -> challenge.value
                    else -> throw NoWhenBranchMatchedException()
                }
                // A failed hash write is only logged; the final status query still decides the
                // result.
                val writeResult = (state as AuthHashWriter).write(challengeData, keyParts)
                if (writeResult is WriteFailed) {
                    SdkUtils.logError("Authentication failed: failed to write auth hash")
                }
                // Example: NotAuthenticated, then a challenge is received and the write succeeds.
                // If the status is now Authenticated the result is AuthSuccess; if it is still
                // NotAuthenticated the result is AuthRejected.
                when ((source as ModuleQuery).run() as AuthStatus) {
                    Authenticated -> AuthSuccess
                    NotAuthenticated -> AuthRejected
                    AuthStatusError -> AuthUnavailable
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Example: Retryable followed by Succeeded returns ConfigReady after two downloads. Retryable
     * twice returns ConfigRefreshFailed, because the second call gets retry false. Unsupported
     * maps to ConfigNotAvailable rather than to a failure.
     */
    suspend fun refreshConfig(configKey: BleConfigKey, retry: Boolean): Any? {
        val result = (target as BleConfigDownloader).fetchConfig(configKey)
        return when (result) {
            FetchSucceeded -> ConfigReady
            // A retryable failure is tried once more before giving up.
            FetchRetryable -> if (retry) refreshConfig(configKey, false) else ConfigRefreshFailed
            FetchUnsupported -> ConfigNotAvailable
            FetchFailed -> ConfigRefreshFailed
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Uses the same lazy-cache pattern as velocityFromNanos, but in target, sized from
     * initialValue. Value, velocity and end velocity each have their own slot, so one result never
     * overwrites another.
     */
    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: VectorValues,
        targetValue: VectorValues,
        initialVelocity: VectorValues
    ): VectorValues {
        if (target == null) {
            target = initialValue.newVector()
        }
        val valueVector = target as VectorValues
        val size = valueVector.size()
        for (index in 0 until size) {
            (target as VectorValues).set(
                index,
                (source as AnimationSet).get(index).valueAt(
                    playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)
                )
            )
        }
        return target as VectorValues
    }

    /**
     * resolution, dynamic range and expected frame-rate range are required, while the capture
     * options in extra may be null. Missing names are appended with a leading space. For example,
     * null resolution and dynamic range give "Missing required properties: resolution
     * dynamicRange".
     */
    fun buildStreamSettings(): StreamSettings {
        var missing: String
        if ((source as Size?) == null) {
            missing = " resolution"
        } else {
            missing = ""
        }
        if ((target as DynamicRangeSetting?) == null) {
            missing = missing + " dynamicRange"
        }
        if ((state as Range<*>?) == null) {
            missing = CompatUtil.join(missing, " expectedFrameRateRange")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return StreamSettings(source as Size, target as DynamicRangeSetting, state as Range<*>, extra as CaptureOptions?)
    }

    /**
     * onLine1 (state) and onLine2 (extra) are required, while the Doubles in source and target may
     * be null. For example, a null onLine2 alone gives "Missing required properties: onLine2".
     */
    fun buildLineStatus(): LineStatus {
        var missing: String
        if ((state as Boolean?) == null) {
            missing = " onLine1"
        } else {
            missing = ""
        }
        if ((extra as Boolean?) == null) {
            missing = missing + " onLine2"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return LineStatus(source as Double?, target as Double?, state as Boolean?, extra as Boolean?)
    }

    /**
     * Depth-first topological sort that appends every prerequisite before the node that needs it.
     * Example: if A needs B and B needs C, sortNode(A) on an empty list yields [C, B, A]. A node
     * already in typefaces returns at once, so shared prerequisites appear only once.
     */
    fun sortNode(face: Any?, typefaces: ArrayList<Any?>, temp: HashSet<Any?>) {
        if (typefaces.contains(face)) {
            return
        }
        // temp holds the nodes on the current path. Meeting one of them again means a cycle, for
        // example when A needs B and B needs A.
        if (temp.contains(face)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        temp.add(face)
        // target maps each node to its list of prerequisites, and a node with no entry has none.
        val it = (target as SimpleMap).get(face) as ArrayList<Any?>?
        if (it != null) {
            for (prerequisite in it) {
                sortNode(prerequisite, typefaces, temp)
            }
        }
        // The node leaves the path before it is appended, so later visits count it as finished and
        // return at the first check.
        temp.remove(face)
        typefaces.add(face)
    }

    /**
     * Looks up the row for one work spec id and generation. If there is no row, it returns null.
     */
    fun getSystemIdRecord(id: WorkGenerationId): SystemIdRecord? {
        val statement = QueryPool.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        val workSpecId = id.workSpecId
        // A null id binds SQL NULL. Since work_spec_id = NULL is never true in SQL, such a lookup
        // finds no row.
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        statement.bindLong(2, id.generation.toLong())
        val database: SqlDatabase = source as WorkDatabase_Impl
        // Room raises an error here if the blocking query is called inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor = RoomCalls.query(database, statement, false)
        val record: SystemIdRecord? = try {
            val workSpecIdIndex = CursorColumns.indexOrThrow(cursor, "work_spec_id")
            val generationIndex = CursorColumns.indexOrThrow(cursor, "generation")
            val systemIdIndex = CursorColumns.indexOrThrow(cursor, "system_id")
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (!cursor.isNull(workSpecIdIndex)) cursor.getString(workSpecIdIndex) else null
                val generation = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                SystemIdRecord(storedWorkSpecId!!, generation, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return record
    }

    /**
     * Writes each component's final velocity into the extra vector. The vector is created from
     * initialVelocity on the first call and reused afterwards.
     */
    override fun endVelocity(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues {
        if (extra == null) {
            extra = initialVelocity.newVector()
        }
        val endVelocityVector = extra as VectorValues
        val size = endVelocityVector.size()
        for (index in 0 until size) {
            (extra as VectorValues).set(
                index,
                (source as AnimationSet).get(index)
                    .endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index))
            )
        }
        return extra as VectorValues
    }

    /**
     * On cancellation the view's animation is cleared, the parent ends the view transition it was
     * holding the view for, and the EffectInfo is completed. The message is logged only when
     * FragmentManager's VERBOSE level (2) is loggable.
     */
    override fun onCancel() {
        val view = source as View
        view.clearAnimation()
        (target as ViewGroup).endViewTransition(view)
        (state as EffectInfo).complete()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation ${extra as EffectOperation} has been cancelled.")
        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns normally. endTransaction runs in
     * finally and commits only in that case; otherwise the insert is rolled back.
     */
    fun insertSystemIdRecord(record: SystemIdRecord) {
        val database: SqlDatabase = source as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (target as InsertAdapter).insert(record)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The vehicle's lock states as the locked dashboard's view model reads them (its repository's
     * samples): observeLockState's flow.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeSamples(): kotlinx.coroutines.flow.Flow<app.dashboard.LatestSample> =
        observeLockState() as kotlinx.coroutines.flow.Flow<app.dashboard.LatestSample>

    /**
     * lock_state values are mapped, passed through FlowOperators.distinct and then wrapped with
     * LockStateBlock. The result is combined with the mapped FlowSource observation from state and
     * target's observation through CombineBlock, and the combination is mapped by MapBlock. This
     * needs the tag-7 layout.
     */
    fun observeLockState(): FlowStage {
        val lockState = (source as ObservePropertyUseCase).cmSdk.observeCmProperty("lock_state")
        val distinctLockState = FlowOperators.distinct(PropertyFlowMapper(lockState, 4))
        val lockStateBlock = LockStateBlock(this, null)
        val lockStateFlow = FlowStage(distinctLockState, lockStateBlock, 2)
        val sourceFlow = (state as FlowSource).observe()
        val combined = FlowOperators.combine(
            lockStateFlow, MappedFlow(sourceFlow, 3), (target as IndexedAnimations).observe(), CombineBlock(4, null, 1)
        )
        val mapBlock = MapBlock(2, null)
        return FlowStage(combined, mapBlock, 2)
    }

    suspend fun saveUnsavedTrip() {
        (extra as WorkManager).cancelUniqueWork("TRIP_RECORDING")
        val pending = (state as UnsavedTripRepository).unsavedTrip.value as Pair<*, *>?
        if (pending == null) {
            return
        }
        val trip = pending.first as TripDetails
        val points = pending.second as List<*>
        // Copies the trip with every field unchanged except the last, which is set to true.
        val savedTrip = TripDetails(
            trip.id, trip.startTimeSeconds, trip.maxSpeedKph, trip.avgSpeedKph, trip.avgTorqueNm,
            trip.avgCadenceRpm, trip.durationSeconds, trip.distanceMeters, true
        )
        val tripDao = source as TripDetailsDao
        RoomCalls.runSuspending(tripDao.database, TripDetailsUpdateCall(tripDao, savedTrip, 1))
        val pointDao = target as LocationPointDao
        val tripId = trip.id
        // Example: 5 points give 4, and an empty list gives -1.
        val lastPointIndex = points.lastIndex
        // The repository is cleared only after both writes return, so a write that throws leaves
        // the pending trip in place.
        RoomCalls.runSuspending(pointDao.database, LocationPointsUpdateCall(pointDao, tripId, lastPointIndex))
        (state as UnsavedTripRepository).setUnsavedTrip(null)
    }

    /**
     * offer never blocks. With 20 messages already queued (the tag-18 capacity), the new message
     * is dropped and only a debug log records it.
     */
    fun queueMessage(message: Message) {
        val queue = state as LinkedBlockingDeque<Message>
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message ${message.what}. Queue size ${queue.size}")
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message ${message.what}. Dropping.")
        }
    }

    /**
     * Moves every queued message out in queue order, appends a new message carrying messageCode,
     * and sends the batch from a coroutine. Because drainTo empties the deque, the next calls
     * start a new batch.
     */
    fun sendMessages(messageCode: Int) {
        val messages = ArrayList<Message>()
        (state as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        // Each call makes a new CoroutineScope from the stored context. The launched block
        // receives this holder and the batch.
        CoroutineScope(source as CoroutineContext).launch(block = SendMessagesBlock(this, messages, null))
    }

    /**
     * Continuation for a token task. A successful task, or a failure that zzach.zzb does not
     * accept, is returned unchanged. An accepted failure triggers a forced token request for the
     * tenant in source with the action in state, chained through the TokenContinuation in extra.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val exception = task.exception
            // A failed task must carry an exception; checkNotNull throws otherwise.
            Preconditions.checkNotNull(exception)
            if (zzach.zzb(exception)) {
                val loggable = Log.isLoggable("RecaptchaCallWrapper", 4)
                val tenantId = source as String
                if (loggable) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant $tenantId"
                    )
                }
                val forceRefresh = true
                val action = state as RecaptchaAction
                return (target as RecaptchaHelper).requestToken(tenantId, forceRefresh, action)
                    .continueWithTask(extra as TokenContinuation)
            }
        }
        return task
    }

    /**
     * Reads the stored Bundle once and caches it in state. Every later call returns that cached
     * object without reading preferences again.
     */
    fun loadBundle(): Bundle {
        if (state == null) {
            val prefs = extra as MeasurementPrefs
            // The stored form is a JSON array of objects holding name n, type t and value v, with
            // v always a string. For example, [{"n":"count","t":"l","v":"5"}] loads count = 5L.
            val string = prefs.preferences().getString(source as String, null)
            if (string != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(string)
                    for (index in 0 until array.length()) {
                        // Errors are caught per entry: a malformed entry or an unparsable number
                        // drops only that value, and the loop goes on.
                        try {
                            val jsonObject = array.getJSONObject(index)
                            val name = jsonObject.getString("n")
                            val type = jsonObject.getString("t")
                            when (type) {
                                "s" -> bundle.putString(name, jsonObject.getString("v"))
                                "d" -> bundle.putDouble(name, jsonObject.getString("v").toDouble())
                                "l" -> bundle.putLong(name, jsonObject.getString("v").toLong())
                                "ia" -> if (zzrl.zza() &&
                                    (prefs.service as MeasurementService).config.isEnabled(null, MeasurementFlags.arrayValues)
                                ) {
                                    // v holds text such as "[1, 2, 3]", written by storeBundle
                                    // with Arrays.toString, which parses as a JSON array. optInt
                                    // gives 0 for any element that is not a number.
                                    val values = JSONArray(jsonObject.getString("v"))
                                    val length = values.length()
                                    val ints = IntArray(length)
                                    for (i in 0 until length) {
                                        ints[i] = values.optInt(i)
                                    }
                                    bundle.putIntArray(name, ints)
                                }
                                "la" -> if (zzrl.zza() &&
                                    (prefs.service as MeasurementService).config.isEnabled(null, MeasurementFlags.arrayValues)
                                ) {
                                    val values = JSONArray(jsonObject.getString("v"))
                                    val length = values.length()
                                    val longs = LongArray(length)
                                    for (i in 0 until length) {
                                        longs[i] = values.optLong(i)
                                    }
                                    bundle.putLongArray(name, longs)
                                }
                                else -> prefs.logger().warning.logValue("Unrecognized persisted bundle type. Type", type)
                            }
                        } catch (e: JSONException) {
                            prefs.logger().warning.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            prefs.logger().warning.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    state = bundle
                } catch (e: JSONException) {
                    // A value that is not a JSON array drops every entry. state stays null, and
                    // the empty fallback below is used.
                    prefs.logger().warning.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // When there is no stored string or it could not be read, the empty Bundle from target
            // becomes the cache.
            if (state == null) {
                state = target as Bundle
            }
        }
        return state as Bundle
    }

    /**
     * Writes the Bundle back in loadBundle's format and makes it the cache. Null is treated as an
     * empty Bundle.
     */
    fun storeBundle(bVar: Bundle?) {
        val values: Bundle
        if (bVar == null) {
            values = Bundle()
        } else {
            values = bVar
        }
        val prefs = extra as MeasurementPrefs
        val editor = prefs.preferences().edit()
        val size = values.size()
        val string = source as String
        // An empty Bundle removes the key instead of writing an empty array.
        if (size == 0) {
            editor.remove(string)
        } else {
            val jSONArray = JSONArray()
            for (string2 in values.keySet()) {
                val obj = values.get(string2)
                // Keys whose value is null are skipped.
                if (obj == null) continue
                try {
                    val jSONObject = JSONObject()
                    jSONObject.put("n", string2)
                    val arraysSupported = zzrl.zza()
                    // With array support on, String, Long, IntArray, LongArray and Double are
                    // written; otherwise only String, Long and Double are. Any other type, such as
                    // Int or Boolean, is logged and left out. For example, a Bundle holding x=5L
                    // and y=true stores only x.
                    if (arraysSupported &&
                        (prefs.service as MeasurementService).config.isEnabled(null, MeasurementFlags.arrayValues)
                    ) {
                        if (obj is String) {
                            jSONObject.put("v", obj.toString())
                            jSONObject.put("t", "s")
                        } else if (obj is Long) {
                            jSONObject.put("v", obj.toString())
                            jSONObject.put("t", "l")
                        } else if (obj is IntArray) {
                            jSONObject.put("v", Arrays.toString(obj))
                            jSONObject.put("t", "ia")
                        } else if (obj is LongArray) {
                            jSONObject.put("v", Arrays.toString(obj))
                            jSONObject.put("t", "la")
                        } else {
                            if (obj !is Double) {
                                prefs.logger().warning
                                    .logValue("Cannot serialize bundle value to SharedPreferences. Type", obj.javaClass)
                                continue
                            }
                            jSONObject.put("v", obj.toString())
                            jSONObject.put("t", "d")
                        }
                    } else {
                        jSONObject.put("v", obj.toString())
                        if (obj is String) {
                            jSONObject.put("t", "s")
                        } else if (obj is Long) {
                            jSONObject.put("t", "l")
                        } else {
                            if (obj !is Double) {
                                prefs.logger().warning
                                    .logValue("Cannot serialize bundle value to SharedPreferences. Type", obj.javaClass)
                                continue
                            }
                            jSONObject.put("t", "d")
                        }
                    }
                    jSONArray.put(jSONObject)
                } catch (e: JSONException) {
                    prefs.logger().warning.logValue("Cannot serialize bundle value to SharedPreferences", e)
                }
            }
            editor.putString(string, jSONArray.toString())
        }
        // apply writes asynchronously. state becomes the caller's own Bundle object rather than a
        // copy, so later changes to it show through loadBundle.
        editor.apply()
        state = values
    }

    companion object {
        @JvmStatic
        fun latestMessageOfType(holder: TaggedHolder, list: ArrayList<Message>, what: Int): Message? {
            val helper = ArrayList<Message>()
            for (message in list) {
                if (message.what == what) {
                    helper.add(message)
                }
            }
            var result: Message? = null
            if (helper.isNotEmpty()) {
                var latestTs: Long = 0
                result = helper[0]
                latestTs = result.`when`
                for (i in 1 until helper.size) {
                    val message = helper[i]
                    val ts = message.`when`
                    if (latestTs < ts) {
                        result = message
                        latestTs = ts
                    }
                }
            }
            return result
        }

        /**
         * Launches DispatchEventBlock with the holder and the event in the scope of the
         * ScopeHolder kept in holder.source. The function returns without waiting for the block to
         * run.
         */
        @JvmStatic
        fun dispatchEvent(holder: TaggedHolder, event: EventPayload) {
            (holder.source as ScopeHolder).scope.launch(block = DispatchEventBlock(holder, event, null))
        }
    }
}

/** SwitchTask's two-part kinds (the teardown's session and state parts) under tag 10's name. */
typealias DependencyPair = SwitchTask

/** CmSdkTaskHolder's config download (fetchConfig) under the config check's name. */
typealias BleConfigDownloader = CmSdkTaskHolder
