/*
 * Bundles several unrelated jobs in one class. The constructor picks the job, records it in kind,
 * and gives the eight untyped fields a meaning for that job. In kind 0 it reads the pending update
 * and downloads and checks the image. It then disconnects the GATT client, starts the DFU service
 * and suspends until a listener resumes with an outcome, all raced against bluetooth turning off.
 * In kind 7 it queues remembered, forgotten and abandoned items and dispatches their callbacks,
 * and in kind 3 it diffs element lists into a linked node chain and rewires coordinators. Each
 * method casts the fields its own constructor set, so it expects an instance of that kind.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Trace
import android.text.TextUtils
import android.util.Log

import callbacks.DfuListenerCallback
import com.valberex.app.App
import com.valberex.bluetooth.internal.usecase.firmware_update.DfuService
import com.mapbox.common.LoggingLevel
import app.tasks.DispatchHolder
import e3.CommandQueue
import ib.ObserverRegistry
import errors.MissingGattException
import handlers.DfuCancelCallback

import K0.E0
import K0.F0
import K0.H0
import K0.Y_3
import K0.c
import K0.d
import K0.e
import K0.f
import K0.x
import K0.y
import K0.y0
import K0.z
import K0.z0
import S.a
import S.b
import S.c
import S.d
import S.e
import i1.Y
import i1.Z
import i1.b0
import i1.c
import i1.i0
import i1.m
import i1.n
import i1.n1
import i1.p0
import i1.s
import i1.v0
import y0.a
import y0.b
import y0.c
import y0.e
import y0.f

import java.io.FileNotFoundException
import java.io.IOException
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine

import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class FirmwareUpdateCoordinator {

    // Tells which of the constructors below created this instance and therefore what the fields hold
    val kind: Int
    /**
     * The meaning of first to eighth depends on kind. Only the constructor that assigned them says
     * what each holds, and fields a constructor leaves out stay null.
     */
    var first: Any? = null
    @JvmField var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null

    /**
     * Leaves every field null. For this kind, toString returns the default Object form.
     */
    constructor() {
        kind = 5
    }

    // --- firmware update over DFU ---
    constructor(firmwareUpdateRepository: FirmwareUpdateRepository, downloader: DispatchHolder, checker: CommandQueue, dfuStarter: ObserverRegistry, firmwareUpdateScopeRepository: FirmwareUpdateScopeRepository, connection: PeripheralConnection, gattConnection: PeripheralConnection, bluetoothStatusRepository: BluetoothStatusRepository) {
        // runFirmwareUpdate reads first to fourth, sixth and seventh; runDfuService reads first
        // and fifth; runInParallel reads eighth.
        kind = 0
        first = firmwareUpdateRepository
        second = downloader
        third = checker
        fourth = dfuStarter
        fifth = firmwareUpdateScopeRepository
        sixth = connection
        seventh = gattConnection
        eighth = bluetoothStatusRepository
    }

    // --- modifier node chain of a layout node ---
    internal constructor(layoutNode: i1.E_2) {
        // second and third start as the same t_2. syncCoordinators and assignCoordinatorToChildren
        // later replace third. fourth and fifth both start at t.v0, so toString first prints an
        // empty chain as "[]".
        kind = 3
        val t = i1.t_2(layoutNode)
        first = layoutNode
        second = t
        third = t
        fifth = t.v0
        fourth = t.v0
    }

    /**
     * Stores the eight arguments unchanged, in order.
     */
    constructor(firstValue: String, secondValue: String, values: ArrayList<*>, fourthValue: String, fifthValue: String, sixthValue: String, seventhValue: String, details: ta.b_2) {
        kind = 6
        first = firstValue
        second = secondValue
        third = values
        fourth = fourthValue
        fifth = fifthValue
        sixth = sixthValue
        seventh = seventhValue
        eighth = details
    }

    constructor(context: Context) {
        kind = 1
        val l = ArrayList<Any?>()
        val l2 = ArrayList<Any>()
        first = l
        second = l2
        l.addAll(l2)
        // Each item is built with this instance. fifth, fourth, sixth, seventh, eighth and third
        // each keep one item; k is kept only in l2.
        val i = Nb.i(context, this)
        fifth = i
        val e = Nb.p_2(context, this)
        fourth = e
        val j = Nb.j_2(context, this)
        sixth = j
        val k = Nb.k_2(context, this)
        val f = Nb.f_2(context, this)
        seventh = f
        val c = Nb.c_2(context, this)
        eighth = c
        val n = Nb.n_2(context, this)
        third = n

        // The order of additions is the order in which the settings loop below visits the items.
        l2.add(i)
        l2.add(e)
        l2.add(j)
        l2.add(k)
        l2.add(f)
        l2.add(c)
        l2.add(n)

        // Each check applies on its own, so an item matching several types gets every setting
        for (item in l2) {
            if (item is Nb.e_2) {
                // Dimensions are read through the item's own a_3 resources. j_2 and k_2 use the
                // same identifier and the same v value.
                item.j = item.a_3.resources.getDimension(2131165652)
            }
            if (item is Nb.p_2) {
                item.E = item.a_3.resources.getDimension(2131165643)
            }
            if (item is Nb.j_2) {
                item.w = item.a_3.resources.getDimension(2131165644)
                item.v = 20f
            }
            if (item is Nb.k_2) {
                item.w = item.a_3.resources.getDimension(2131165644)
                item.v = 20f
            }
            if (item is Nb.f_2) {
                item.q = item.a_3.resources.getDimension(2131165642)
                item.p = 150L
            }
            if (item is Nb.i) {
                item.v = 15.3f
            }
        }
    }

    // --- voice instructions player ---
    constructor(context: Context, accessToken: String) {
        // Two attribute objects come from the same apiService: one goes into the audio manager
        // wrapper, the other is shared by the file player in fifth and the text player in sixth.
        // fourth is the concurrent queue that playNextAnnouncement peeks, and eighth is the
        // completion block that both players receive. seventh is left null here.
        kind = 2
        val apiService = Ze.c_2()
        val audioManagerWrapper = I0.z_2(
            context.getSystemService("audio") as AudioManager,
            Xe.o_2(apiService, AudioAttributes.Builder())
        )
        val defaultOptions = q.a_2()
        first = apiService
        second = audioManagerWrapper
        third = defaultOptions
        val playbackAudioAttributes = Xe.o_2(apiService, AudioAttributes.Builder())
        fourth = ConcurrentLinkedQueue<Xe.j_2>()
        fifth = V.J0_2(context, playbackAudioAttributes)
        sixth = Xe.t_2(context, accessToken, playbackAudioAttributes)
        eighth = A.c_2(this, 23)
    }

    // --- notification payload ---
    constructor(data: ib.o_2) {
        // Only the r, o and l results for title and body, the click action and the channel id are
        // kept in fields. Every other read is evaluated and its result discarded.
        kind = 4
        first = data.r("gcm.n.title")
        second = data.o("gcm.n.title")

        // A non-null l result is turned into a String array element by element, and a null leaves
        // third null. The same happens for body in sixth.
        third = data.l("gcm.n.title")?.let { args ->
            Array(args.size) { "${args[it]}" }
        }

        fourth = data.r("gcm.n.body")
        fifth = data.o("gcm.n.body")

        sixth = data.l("gcm.n.body")?.let { args ->
            Array(args.size) { "${args[it]}" }
        }

        data.r("gcm.n.icon")

        // sound is read only when the sound2 value is empty, and neither result is stored.
        if (TextUtils.isEmpty(data.r("gcm.n.sound2"))) {
            data.r("gcm.n.sound")
        }

        data.r("gcm.n.tag")
        data.r("gcm.n.color")
        seventh = data.r("gcm.n.click_action")
        eighth = data.r("gcm.n.android_channel_id")

        // link_android takes precedence and link is the fallback. Uri.parse runs only on a
        // non-empty value, and the parsed result is not kept.
        var link = data.r("gcm.n.link_android")
        if (TextUtils.isEmpty(link)) {
            link = data.r("gcm.n.link")
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link)
        }

        data.r("gcm.n.image")
        data.r("gcm.n.ticker")
        data.i("gcm.n.notification_priority")
        data.i("gcm.n.visibility")
        data.i("gcm.n.notification_count")
        data.g("gcm.n.sticky")
        data.g("gcm.n.local_only")
        data.g("gcm.n.default_sound")
        data.g("gcm.n.default_vibrate_timings")
        data.g("gcm.n.default_light_settings")
        data.p()
        data.k()
        data.s()
    }

    // --- remember / forget event dispatching ---
    constructor(abandoning: S.B_2) {
        // first is the abandoning set, second the remembering list and third the forgetting list.
        // sixth holds pending entries, with seventh and eighth as parallel lists that
        // recordForgotten fills. fifth stays null here, which notifyForgottenAndRemembered
        // accepts.
        kind = 7
        first = abandoning
        second = ArrayList<Any>()
        third = ArrayList<Any>()
        fourth = ArrayList<Any>()
        sixth = ArrayList<Any>()
        seventh = S.q_2()
        eighth = S.q_2()
    }

    // Downloads the pending firmware, disconnects from the peripheral and flashes the image over DFU
    @SuppressLint("MissingPermission")
    suspend fun runFirmwareUpdate(): FirmwareUpdateResult {
        // Only an UpdateAvailable state goes on. Any other state returns NoFirmwareUpdate before
        // any logging, download or disconnect.
        val currentState = (first as FirmwareUpdateRepository).state.value
        val update = (currentState as? UpdateAvailable)?.updateInfo ?: return NoFirmwareUpdate

        DebugLog.info("Starting firmware update " + SdkDiagnostics.formatVersion(update.version()) + "...")
        SdkDiagnostics.track(FirmwareUpdateStartedEvent(update.version()))
        // A null path from the downloader ends the run with FirmwareDownloadFailed. Otherwise the
        // path is handed to initiator.setZip further down.
        val zipPath = (second as DispatchHolder).fetchAndUploadFirmware(update.url) ?: return FirmwareDownloadFailed

        // The check runs before the disconnect, so a rejected image returns FirmwareRejected with
        // the peripheral still connected.
        when ((third as CommandQueue).check(update)) {
            FirmwareCheckFailed -> return FirmwareRejected
            FirmwareCheckPassed -> {}
        }

        val gattConnection = seventh as PeripheralConnection
        Log.println(Log.INFO, "CM_SDK", "Disconnecting from the peripheral...")
        SdkDiagnostics.log(Log.INFO, "Disconnecting from the peripheral...")
        // A null GATT client is logged and, when crash reporting is on, reported. The update still
        // goes on to the DFU step.
        val gatt = gattConnection.client.connectionState.value as BluetoothGatt?
        if (gatt != null) {
            gatt.disconnect()
        } else {
            Log.println(Log.WARN, "CM_SDK", "Failed to disconnect from the peripheral: BluetoothGatt is null")
            SdkDiagnostics.log(Log.WARN, "Failed to disconnect from the peripheral: BluetoothGatt is null")
            val error = MissingGattException()
            if (SdkDiagnostics.crashReportingEnabled) {
                sa.b_2.a().b(error)
            }
        }

        val starter = fourth as ObserverRegistry
        (starter.progress as app.handlers.DispatchHandler).setFirmwareUpdateProgress(DfuProgress(0), null)
        val device = (starter.devices as ConnectedDeviceRepository).connectedDevice()
        val outcome: DfuOutcome
        if (device == null) {
            Log.println(Log.ERROR, "CM_SDK", "Firmware update failed: can't retrieve connected device")
            SdkDiagnostics.log(Log.ERROR, "Firmware update failed: can't retrieve connected device")
            outcome = DfuDeviceUnavailable
        } else {
            val initiator = DfuServiceInitiator(device.address)
            val app = starter.app as App
            // A device without a name falls back to an app string resource as the DFU device name.
            val deviceName = device.name ?: app.getString(2131886219)
            initiator.setDeviceName(deviceName)
            initiator.setZip(zipPath)
            initiator.setPacketsReceiptNotificationsEnabled(true)
            val callback = DfuListenerCallback(starter, 27)
            val cancelHandler = DfuCancelCallback(starter, 10)
            // The log and progress listeners and the cancellation handler are registered before
            // initiator.start. The coroutine stays suspended until DfuResultListener resumes it,
            // and its value is cast to DfuOutcome. If the coroutine is cancelled while waiting,
            // cancelHandler runs.
            outcome = suspendCancellableCoroutine<Any?> { continuation ->
                val listener = DfuResultListener(app, continuation, callback)
                DfuServiceListenerHelper.registerLogListener(app, DfuLogger.INSTANCE)
                DfuServiceListenerHelper.registerProgressListener(app, listener)
                continuation.invokeOnCancellation(cancelHandler)
                initiator.start(app, DfuService::class.java)
            } as DfuOutcome
        }

        // DfuError keeps its code, type and message in FirmwareUpdateError. A missing device
        // becomes the generic FirmwareUpdateFailed.
        val result = when (outcome) {
            DfuCompleted -> FirmwareUpdateSucceeded
            DfuAborted -> FirmwareUpdateCancelled
            DfuDeviceUnavailable -> FirmwareUpdateFailed
            is DfuError -> FirmwareUpdateError(outcome.errorCode, outcome.errorType, outcome.errorMessage)
        }
        (sixth as PeripheralConnection).reset()
        // The reset of sixth runs only on this path, not when an earlier check returns or the
        // suspension throws.
        return result
    }

    // Races the update against the bluetooth status and cancels whatever is still running afterwards
    suspend fun runInParallel(scope: CoroutineScope): FirmwareUpdateResult {
        // The first deferred to complete decides the result. It is either the update's own result,
        // or FirmwareUpdateFailed when awaitBluetoothOff finishes first. Both are started in the
        // caller's scope, so the losing one is still running when select returns.
        val result = select<FirmwareUpdateResult> {
            scope.async { runFirmwareUpdate() }.onAwait { it }
            scope.async { (eighth as BluetoothStatusRepository).awaitBluetoothOff() }.onAwait { FirmwareUpdateFailed }
        }

        // Tf.E_2.l gets the scope's context only after select has picked a winner.
        Tf.E_2.l(scope.coroutineContext)
        return result
    }

    /**
     * Sets the static activity first, then builds a fresh scope and stores it in the scope
     * repository before the race starts. A CancellationException is turned into
     * FirmwareUpdateCancelled. On every exit the repository is set to UpdateIdle and cancelScope
     * is called.
     */
    suspend fun runDfuService(a: Class<out android.app.Activity>): FirmwareUpdateResult {
        // firmwareUpdateActivity is static and must be set before the update starts the service.
        DfuService.firmwareUpdateActivity = a
        val scopeRepository = fifth as FirmwareUpdateScopeRepository
        val scope = CoroutineScope(Tf.N_2.a)
        scopeRepository.scope = scope
        return try {
            runInParallel(scope)
        } catch (e: CancellationException) {
            FirmwareUpdateCancelled
        } finally {
            (first as FirmwareUpdateRepository).update(UpdateIdle)
            (fifth as FirmwareUpdateScopeRepository).cancelScope()
        }
    }

    /**
     * Removes each entry from the set before calling b on it. If a callback throws, the finally
     * block still ends the trace section, but later entries remain in the set.
     */
    fun notifyAbandoned() {
        val b: S.B_2 = this.first as S.B_2
        if (b.isEmpty()) return
        Trace.beginSection("Compose:abandons")
        try {
            val item = b.iterator()
            while (item.hasNext()) {
                val r0 = item.next() as y0.r0
                item.remove()
                r0.b()
            }
        } finally {
            Trace.endSection()
        }
    }

    fun notifyForgottenAndRemembered() {
        // Integer.MIN_VALUE is at or below every value in eighth, so this call moves every pending
        // entry into the forgetting list before dispatch.
        flushPending(Integer.MIN_VALUE)
        val forgetting = this.third as ArrayList<Any?>
        val b: S.B_2 = this.first as S.B_2

        // Forgotten items, newest first
        if (forgetting.isNotEmpty()) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val lastForgottenFor = this.fifth as S.C_2?
                for (i in forgetting.size - 1 downTo 0) {
                    val instance = forgetting[i]
                    // One instance can match both checks and then receives both callbacks.
                    // Removing it from the abandoning set keeps a later notifyAbandoned from
                    // calling it.
                    if (instance is y0.r0) {
                        b.remove(instance)
                        instance.c()
                    }
                    if (instance is y0.j_2) {
                        // e is chosen only when fifth is non-null and its c returns true for the
                        // instance; otherwise f is called.
                        if (lastForgottenFor != null && lastForgottenFor.c(instance)) {
                            instance.e()
                        } else {
                            instance.f()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }

        // Remembered items, in insertion order
        val remembering = this.second as ArrayList<Any?>
        if (remembering.isNotEmpty()) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val size = remembering.size
                for (i in 0 until size) {
                    // Every remembered entry must be a y0.r0 or the cast throws. Each is taken out
                    // of the abandoning set before a is called on it.
                    val instance = remembering[i] as y0.r0
                    b.remove(instance)
                    instance.a()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Reads d of the node in fifth. updateNodes sets d to the OR of c over that node and the nodes
     * after it along f, excluding fourth. Example: c values 1, 2 and 4 from fifth onward give
     * fifth a d of 7, so a flag of 2 returns true.
     */
    fun hasAggregateKind(flag: Int): Boolean {
        return ((this.fifth as K0.q_2).d and flag) != 0
    }

    fun playNextAnnouncement() {
        // peek leaves the entry in the queue, so the same entry stays at the head until something
        // else removes it. An empty queue returns right away.
        val current = (this.fourth as ConcurrentLinkedQueue<Xe.j_2>).peek() ?: return
        val data = current.a
        val file = data.c
        // usage is 1 when the entry has a file and 2 when it has none. It sets b on the wrapper,
        // builds the focus request and, through s.o_2.i, chooses the player branch below.
        val usage = if (file == null) 2 else 1

        val voicePlayerWasOffTimer = this.seventh as Timer?
        voicePlayerWasOffTimer?.cancel()

        val audioManager = this.second as I0.z_2
        audioManager.b = usage

        val focusRequest = I0.z_2.e(usage, audioManager.d as Xe.o_2)
        val result = (audioManager.c as AudioManager).requestAudioFocus(focusRequest)
        // The framework results 1 (granted) and 2 (delayed) both count as granted. Any other
        // result hands the data straight to the completion block, and nothing is played.
        val isAudioFocusGranted = result == 1 || result == 2

        val completionBlock = this.eighth as A.c_2

        if (!isAudioFocusGranted) {
            completionBlock.h(data)
            return
        }

        when (s.o_2.i(usage)) {
            // The completion block is assigned before the busy check. A non-null e throws before
            // the new data is stored, so an entry still being played is not replaced.
            0 -> { // file announcement
                val fp = this.fifth as V.J0_2
                fp.d = completionBlock
                if (fp.e != null) throw IllegalStateException("Only one announcement can be played at a time.")
                fp.e = data
                // A missing or unreadable file is logged and passed to fp.a together with the
                // player currently in c, and nothing is prepared.
                if (file == null || !file.canRead()) {
                    ha.b_2.S("Announcement file from state can't be null and needs to be accessible",
                        "VoiceInstructionsFilePlayer")
                    fp.a(fp.c as MediaPlayer?)
                    return
                }
                try {
                    // The new player takes its data from the stream's descriptor and is configured
                    // by W0.c_2. It is prepared asynchronously and stored in fp.c. It then gets
                    // fp.a as the volume for both channels and the error, prepared and completion
                    // listeners, with completion going back to fp.
                    file.inputStream().use { fis ->
                        val player = MediaPlayer()
                        player.setDataSource(fis.fd)
                        W0.c_2(fp.b as Xe.o_2, 3).invoke(player)
                        player.prepareAsync()
                        fp.c = player
                        val volume = fp.a
                        player.setVolume(volume, volume)
                        (fp.c as MediaPlayer?)?.apply {
                            setOnErrorListener(Xe.l_2())
                            setOnPreparedListener(Xe.m_2())
                            setOnCompletionListener(Xe.n_2(fp))
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // When opening or setup fails before fp.c is reassigned, fp.a receives
                    // whatever player fp.c held before.
                    fp.a(fp.c as MediaPlayer?)
                } catch (e: IOException) {
                    fp.a(fp.c as MediaPlayer?)
                }
            }
            // The text player follows the same one-at-a-time rule through h. Speech is launched
            // through Tf.E_2.B on txt.d.b only when txt.c is true and Rf.o_2.J0 returns false for
            // data.a. Otherwise the error is logged and txt.a() is called.
            1 -> { // text announcement
                val txt = this.sixth as Xe.t_2
                txt.g = completionBlock
                if (txt.h != null) throw IllegalStateException("Only one announcement can be played at a time.")
                txt.h = data
                if (txt.c && !Rf.o_2.J0(data.a)) {
                    if (Qf.l_2.u(ha.b_2.U(), LoggingLevel.DEBUG)) {
                        ha.b_2.R("play: ${data.a}", "VoiceInstructionsTextPlayer")
                    }
                    Tf.E_2.B(txt.d.b, null, 0, Xe.r_2(txt, data.a, null), 3)
                    return
                }
                if (Qf.l_2.u(ha.b_2.U(), LoggingLevel.ERROR)) {
                    ha.b_2.S("Language is not supported or announcement from state is blank",
                        "VoiceInstructionsTextPlayer")
                }
                txt.a()
            }
        }
    }

    // Moves pending entries whose level is at least the given one to the forgotten list, sorted by level then order
    fun flushPending(level: Int) {
        val remembering = this.sixth as ArrayList<Any?>
        // With nothing pending, neither parallel int list is read.
        if (remembering.isEmpty()) return

        var toRemove: MutableList<Any?>? = null
        var relativeOrders: S.q_2? = null
        var relativeOffsets: S.q_2? = null

        var i = 0
        // sixth holds the items, seventh the start values and eighth the relativeOffset values
        // that recordForgotten appended at the same index. An entry moves when its eighth value is
        // at least level.
        while (i < (this.eighth as S.q_2).b) {
            if (level <= (this.eighth as S.q_2).c(i)) {
                // i is not advanced after a move, because removeAt shifts the following entries
                // down into index i.
                val removedItem = remembering.removeAt(i)
                val relativeOrder = (this.eighth as S.q_2).d(i)
                val relativeOffset = (this.seventh as S.q_2).d(i)

                // The temporary lists are created on the first match, so a call with no match
                // allocates nothing.
                if (toRemove == null) {
                    toRemove = mutableListOf(removedItem)
                    relativeOrders = S.q_2()
                    relativeOrders.a(relativeOrder)
                    relativeOffsets = S.q_2()
                    relativeOffsets.a(relativeOffset)
                } else {
                    toRemove.add(removedItem)
                    (relativeOrders as S.q_2).a(relativeOrder)
                    (relativeOffsets as S.q_2).a(relativeOffset)
                }
            } else {
                i++
            }
        }

        if (toRemove != null) {
            val roStr = relativeOrders as S.q_2
            val roOff = relativeOffsets as S.q_2
            val n = toRemove.size

            // Compares every pair i < k and swaps when the later entry has a higher eighth value,
            // or an equal one with a higher seventh value, so items end up in descending order.
            // Example: pairs (1,5), (3,2), (3,7) become (3,7), (3,2), (1,5).
            var i = 0
            while (i < n - 1) {
                var k = i + 1
                while (k < n) {
                    val aPriority = roStr.c(i)
                    val bPriority = roStr.c(k)
                    val shouldSwap = aPriority < bPriority ||
                            (bPriority == aPriority && roOff.c(i) < roOff.c(k))
                    if (shouldSwap) {
                        val tmp = toRemove[i]
                        toRemove[i] = toRemove[k]
                        toRemove[k] = tmp

                        val tmpRelOff = roOff.c(i)
                        roOff.e(i, roOff.c(k))
                        roOff.e(k, tmpRelOff)

                        val tmpRelStr = roStr.c(i)
                        roStr.e(i, roStr.c(k))
                        roStr.e(k, tmpRelStr)
                    }
                    k++
                }
                i++
            }
            (this.third as ArrayList<Any?>).addAll(toRemove)
        }
    }

    fun recordForgotten(instance: Any?, end: Int, start: Int, relativeOffset: Int) {
        // Pending entries at or above end are flushed first. The new instance is forgotten at once
        // unless relativeOffset lies in 0 until end, in which case it is parked with start and
        // relativeOffset. Example: with end 10, offset 4 is parked, while 10 or -1 go straight to
        // the forgetting list.
        flushPending(end)
        if (relativeOffset < 0 || relativeOffset >= end) {
            (this.third as ArrayList<Any?>).add(instance)
        } else {
            (this.sixth as ArrayList<Any?>).add(instance)
            (this.seventh as S.q_2).a(start)
            (this.eighth as S.q_2).a(relativeOffset)
        }
    }

    fun runAttachCallbacks() {
        // Walks from fifth along f and calls E0 on every node. The two i1.d0_2 calls run only for
        // nodes flagged y (set by insertNewNode) or z (set by updateNode). Both flags are cleared,
        // so a second run skips those calls.
        var item = this.fifth as K0.q_2?

        while (item != null) {
            item.E0()
            if (item.y) i1.d0_2.a(item)
            if (item.z) i1.d0_2.d(item)
            item.y = false
            item.z = false
            item = item.f
        }
    }

    // Diffs the old and new element lists (Myers algorithm) and then removes, inserts and updates nodes accordingly
    fun updateNodes(offset: Int, before: A0.d_2, after: A0.d_2, tail: K0.q_2, attach: Boolean) {
        // The W_2 in eighth is created once and reused, with its fields overwritten on each call.
        // Its a is the node cursor that removals, insertions and matches move forward. Its a(x, y)
        // decides whether old x and new y extend a snake.
        val existing = this.eighth as i1.W_2?
        val differ: i1.W_2
        if (existing == null) {
            differ = i1.W_2(this, tail, offset, before, after, attach)
            eighth = differ
        } else {
            differ = existing
            differ.a = tail
            differ.b = offset
            differ.c = before
            differ.d = after
            differ.e = attach
        }

        // Sizes count only the elements past offset. Example: before.c 7, after.c 9 and offset 2
        // give 5 and 7, so half is 6 and width is 13.
        val oldSize = before.c - offset
        val newSize = after.c - offset
        val half = (oldSize + newSize + 1) / 2
        // diagonals grows in triples (x, y, length). ranges is a stack of quadruples pushed as
        // oldStart, oldEnd, newStart, newEnd and popped in reverse order.
        val diagonals = i1.u_2(half * 3)
        val ranges = i1.u_2(half * 4)
        ranges.e(0, oldSize, 0, newSize)

        val width = half * 2 + 1
        val forward = IntArray(width)
        val backward = IntArray(width)
        val snake = IntArray(5)

        while (true) {
            // One subrange is popped per pass, and the loop ends when the stack is empty. A range
            // with an empty side has no matches, so it is dropped and its elements are left to the
            // removal and insertion loops.
            var top = ranges.a
            if (top == 0) {
                break
            }
            val values = ranges.b
            ranges.a = top - 1
            val newEnd = values[top - 1]
            ranges.a = top - 2
            val newStart = values[top - 2]
            ranges.a = top - 3
            val oldEnd = values[top - 3]
            top -= 4
            ranges.a = top
            val oldStart = values[top]

            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            if (oldLength >= 1 && newLength >= 1) {
                // The forward and backward searches each take at most half the combined length
                // before they must meet.
                val maxSteps = (oldLength + newLength + 1) / 2
                val center = width / 2
                // Seeding diagonal 1 lets step 0 on diagonal 0 start at oldStart going forward and
                // at oldEnd going backward.
                forward[center + 1] = oldStart
                backward[center + 1] = oldEnd

                var step = 0
                search@ while (step < maxSteps) {
                    val delta = oldLength - newLength
                    // With an odd delta the two frontiers can first overlap only in the forward
                    // pass; with an even delta, only in the backward pass.
                    val checkInForward = Math.abs(delta) % 2 == 1
                    var k = -step
                    found@ while (true) {
                        if (k <= step) {
                            val startX: Int
                            var x: Int
                            // Extends from the neighbouring diagonal that reached further. Coming
                            // from k-1 advances x by one (a removal), while coming from k+1 keeps
                            // x (an insertion).
                            if (k != -step && (k == step || forward[k + 1 + center] <= forward[k - 1 + center])) {
                                startX = forward[k - 1 + center]
                                x = startX + 1
                            } else {
                                startX = forward[k + 1 + center]
                                x = startX
                            }
                            var y = x - oldStart + newStart - k
                            // startY keeps the point before the single move, so the recorded snake
                            // includes that step.
                            val startY = if (step != 0 && x == startX) y - 1 else y
                            while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                                x++
                                y++
                            }
                            forward[center + k] = x
                            if (checkInForward) {
                                val backwardK = delta - k
                                // The backward frontier on the matching diagonal has reached this
                                // x, so the snake just found is the middle of the path. snake[4] 0
                                // marks it as found forward.
                                if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[center + backwardK] <= x) {
                                    snake[0] = startX
                                    snake[1] = startY
                                    snake[2] = x
                                    snake[3] = y
                                    snake[4] = 0
                                    break@found
                                }
                            }
                            k += 2
                            continue
                        }

                        val checkInBackward = delta % 2 == 0
                        var kb = -step
                        while (true) {
                            if (kb <= step) {
                                val startXb: Int
                                var xb: Int
                                if (kb != -step && (kb == step || backward[kb + 1 + center] >= backward[kb - 1 + center])) {
                                    startXb = backward[kb - 1 + center]
                                    xb = startXb - 1
                                } else {
                                    startXb = backward[kb + 1 + center]
                                    xb = startXb
                                }
                                // y follows from the diagonal measured from the end corner: kb =
                                // (oldEnd - xb) - (newEnd - yb).
                                var yb = newEnd - (oldEnd - xb - kb)
                                val startYb = if (step != 0 && xb == startXb) yb + 1 else yb
                                while (xb > oldStart && yb > newStart && differ.a(xb - 1, yb - 1)) {
                                    xb--
                                    yb--
                                }
                                backward[center + kb] = xb
                                if (checkInBackward) {
                                    val forwardK = delta - kb
                                    // A forward frontier at or beyond xb on the matching diagonal
                                    // closes the middle snake. snake[4] 1 marks it as found
                                    // backward, with the start and end taken from xb and startXb.
                                    if (forwardK >= -step && forwardK <= step && forward[center + forwardK] >= xb) {
                                        snake[0] = xb
                                        snake[1] = yb
                                        snake[2] = startXb
                                        snake[3] = startYb
                                        snake[4] = 1
                                        break@found
                                    }
                                }
                                kb += 2
                                continue
                            }
                            // Neither pass met the other at this step, so both frontiers widen by
                            // one diagonal.
                            step++
                            continue@search
                        }
                    }

                    // When i1.f_2.l(snake) is positive, a diagonal is recorded. An unequal x and y
                    // span means a forward snake starts with one removal or insertion, so the
                    // start moves one past it on the longer axis.
                    if (i1.f_2.l(snake) > 0) {
                        var diagonalY = snake[1]
                        val yLength = snake[3] - diagonalY
                        var diagonalX = snake[0]
                        val xLength = snake[2] - diagonalX
                        if (yLength != xLength) {
                            if (snake[4] != 0) {
                                diagonals.d(diagonalX, diagonalY, i1.f_2.l(snake))
                            } else if (yLength > xLength) {
                                diagonalY++
                                diagonals.d(diagonalX, diagonalY, i1.f_2.l(snake))
                            } else {
                                diagonalX++
                                diagonals.d(diagonalX, diagonalY, i1.f_2.l(snake))
                            }
                        } else {
                            diagonals.d(diagonalX, diagonalY, xLength)
                        }
                    }
                    // Both halves around the snake are pushed, and the one after the snake is
                    // popped first.
                    ranges.e(oldStart, snake[0], newStart, snake[1])
                    ranges.e(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }

        val count = diagonals.a
        if (count % 3 != 0) {
            ya.v0_2.p0("Array size not a multiple of 3")
        }
        // With more than one triple, diagonals.f runs over every triple except the last.
        if (count > 3) {
            diagonals.f(0, count - 3)
        }
        // A zero-length diagonal at (oldSize, newSize) makes the last pass of the loop below
        // handle removals and insertions after the final match.
        diagonals.d(oldSize, newSize, 0)

        var index = 0
        var oldIndex = 0
        var newIndex = 0
        while (index < diagonals.a) {
            val values = diagonals.b
            val diagonalX = values[index]
            var length = values[index + 2]
            // Removals run until oldIndex reaches x minus length, and insertions until newIndex
            // reaches y minus length. Then length matched pairs are walked.
            val oldUntil = diagonalX - length
            val newUntil = values[index + 1] - length
            index += 3

            // removals
            var chain: FirmwareUpdateCoordinator
            while (true) {
                chain = differ.f
                if (oldIndex >= oldUntil) {
                    break
                }
                val child = differ.a.f!!
                // A node with bit 2 set in c owns a coordinator. That coordinator is unlinked from
                // its outer (Z) and inner (Y) neighbours, and the inner one is handed to the nodes
                // that follow before the node is removed.
                if ((child.c and 2) != 0) {
                    val coordinator = child.x!!
                    val outer = coordinator.Z
                    val inner = coordinator.Y!!
                    if (outer != null) {
                        outer.Y = inner
                    }
                    inner.Z = outer
                    assignCoordinatorToChildren(chain, differ.a, inner)
                }
                // The cursor moves to the e neighbour that detachAndRemove returns.
                differ.a = detachAndRemove(child)
                oldIndex++
            }

            // insertions
            while (newIndex < newUntil) {
                // New elements are read from d.a starting at b plus newIndex, skipping the
                // unchanged prefix.
                val elementIndex = differ.b + newIndex
                val current = differ.a
                val element = differ.d.a[elementIndex] as K0.p_2
                val inserted = insertNewNode(element, current)
                differ.a = inserted
                // When attaching now, the node gets a new z_2 spliced outside its child's
                // coordinator if i1.f_2.g returns a value, or otherwise the child's coordinator
                // itself. The node is then attached. Without attach it is only flagged y for
                // runAttachCallbacks.
                if (differ.e) {
                    val child = inserted.f!!
                    val childCoordinator = child.x!!
                    val layoutModifier = i1.f_2.g(differ.a)
                    if (layoutModifier != null) {
                        val coordinator: i1.c0_2 = i1.z_2(chain.first as i1.E_2, layoutModifier)
                        differ.a.H0(coordinator)
                        assignCoordinatorToChildren(chain, differ.a, coordinator)
                        coordinator.Z = childCoordinator.Z
                        coordinator.Y = childCoordinator
                        childCoordinator.Z = coordinator
                    } else {
                        differ.a.H0(childCoordinator)
                    }
                    differ.a.y0()
                    differ.a.E0()
                    i1.d0_2.a(differ.a)
                } else {
                    inserted.y = true
                }
                newIndex++
            }

            // matching elements along the diagonal
            while (true) {
                // Each matched pair moves the cursor forward by f. updateNode runs only when the
                // old and new elements are not equal by equals.
                val remaining = length - 1
                if (length <= 0) {
                    break
                }
                val next = differ.a.f!!
                differ.a = next
                val previousElements = differ.c
                val start = differ.b
                val previous = previousElements.a[start + oldIndex] as K0.p_2
                val current = differ.d.a[start + newIndex] as K0.p_2
                if (previous != current) {
                    updateNode(previous, current, differ.a)
                }
                oldIndex++
                newIndex++
                length = remaining
            }
        }

        // Recomputes d from fourth.e toward the head along e. Each node gets the OR of c over
        // itself and the nodes already visited, stopping at the Y_2.a sentinel. Example: c values
        // 4, 2 and 1 visited in that order give d values 4, 6 and 7.
        var node = (this.fourth as i1.q0).e
        var aggregate = 0
        while (node != null && node !== i1.Y_2.a) {
            aggregate = aggregate or node.c
            node.d = aggregate
            node = node.e
        }
    }

    /**
     * Walks from fourth.e along e, starting from the t_2 in second. A node for which i1.f_2.g
     * returns a value gets its own z_2: reused from x (n1 called, and p0 invalidated when its v0
     * was another node) or newly created. That z_2 is then linked outside the previous
     * coordinator. Other nodes share the current coordinator.
     */
    fun syncCoordinators() {
        var parent = (this.fourth as i1.q0).e
        var child: i1.c0_2 = this.second as i1.t_2
        val layoutNode = this.first as i1.E_2

        while (parent != null) {
            val branch = i1.f_2.g(parent)
            if (branch != null) {
                val existing = parent.x
                val grandChild: i1.z_2
                if (existing != null) {
                    grandChild = existing as i1.z_2
                    val previous = grandChild.v0
                    grandChild.n1(branch)
                    if (previous !== parent) {
                        grandChild.p0?.invalidate()
                    }
                } else {
                    grandChild = i1.z_2(layoutNode, branch)
                    parent.H0(grandChild)
                }
                child.Z = grandChild
                grandChild.Y = child
                child = grandChild
            } else {
                parent.H0(child)
            }
            parent = parent.e
        }

        val parentNode = layoutNode.s()
        // The outermost coordinator points outward to the parent layout node's t_2, or to null at
        // the root, and is kept in third.
        child.Z = if (parentNode != null) parentNode.i0.c as i1.t_2 else null
        this.third = child
    }

    /**
     * For kind 3, prints the nodes from fifth along f, stopping before fourth, comma separated
     * inside brackets. Every other kind uses the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val builder = StringBuilder("[")
                var xPosition = fifth as K0.q_2?
                val end = fourth as i1.q0
                if (xPosition !== end) {
                    while (xPosition != null && xPosition !== end) {
                        builder.append(xPosition.toString())
                        if (xPosition.f === end) {
                            builder.append("]")
                            break
                        }
                        builder.append(",")
                        xPosition = xPosition.f
                    }
                } else {
                    builder.append("]")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        // Hands the coordinator to the following nodes until the end of the chain or a node with its own coordinator
        @JvmStatic
        internal fun assignCoordinatorToChildren(chain: FirmwareUpdateCoordinator, node: K0.q_2, coordinator: i1.c0_2) {
            // Reaching the Y_2.a sentinel makes the coordinator the outermost one: its Z is
            // pointed at the parent's coordinator and it is stored in chain.third. A node with bit
            // 2 set in c already owns a coordinator and ends the walk.
            var child = node.e
            while (child != null) {
                if (child === i1.Y_2.a) {
                    val parentNode = (chain.first as i1.E_2).s()
                    coordinator.Z = if (parentNode != null) parentNode.i0.c as i1.t_2 else null
                    chain.third = coordinator
                    break
                }
                if ((child.c and 2) != 0) {
                    break
                }
                child.H0(coordinator)
                child = child.e
            }
        }

        @JvmStatic
        fun insertNewNode(element: K0.p_2, child: K0.q_2): K0.q_2 {
            val qColor: K0.q_2
            if (element is i1.U_2) {
                qColor = element.m()
                qColor.c = i1.d0_2.g(qColor)
            } else {
                val wrapper = i1.c_2(element)
                wrapper.c = i1.d0_2.e(element)
                wrapper.Z = element
                wrapper.b0 = HashSet()
                qColor = wrapper
            }
            // A node that is already attached (Y_3) makes p0 run with the message below.
            if (qColor.Y_3) {
                ya.v0_2.p0("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            qColor.y = true
            val prev = child.f
            if (prev != null) {
                prev.e = qColor
                qColor.f = prev
            }
            child.f = qColor
            qColor.e = child
            return qColor
        }

        @JvmStatic
        fun detachAndRemove(node: K0.q_2): K0.q_2 {
            // An attached node goes through i1.d0_2.b with -1 and 2, then F0 and z0. The node is
            // then unlinked, and its two neighbours are joined to each other. The e neighbour is
            // returned and must be non-null, or the final !! throws.
            val attached = node.Y_3
            if (attached) {
                if (!attached) {
                    ya.v0_2.p0("autoInvalidateRemovedNode called on unattached node")
                }
                i1.d0_2.b(node, -1, 2)
                node.F0()
                node.z0()
            }
            val prev = node.f
            val next = node.e
            if (prev != null) {
                prev.e = next
                node.f = null
            }
            if (next != null) {
                next.f = prev
                node.e = null
            }
            return next!!
        }

        @JvmStatic
        fun updateNode(previous: K0.p_2, next: K0.p_2, node: K0.q_2) {
            if (previous is i1.U_2 && next is i1.U_2) {
                next.n(node)
                if (node.Y_3) {
                    i1.d0_2.d(node)
                } else {
                    node.z = true
                }
            } else {
                if (node !is i1.c_2) {
                    throw IllegalStateException("Unknown Modifier.Node type")
                }
                // Setting Z (the element) unhooks an attached node from previous and hooks it to next.
                node.Z = next
                node.c = i1.d0_2.e(next)
                if (node.Y_3) {
                    i1.d0_2.d(node)
                } else {
                    node.z = true
                }
            }
        }
    }
}
