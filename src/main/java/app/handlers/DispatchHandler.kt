/*
 * Wraps one untyped target object and an integer kind, and implements many unrelated callback
 * interfaces by casting target to the type each method needs. The covered jobs include animation
 * delegation, barcode geometry, camera preview surface requests, permission results, canvas matrix
 * transforms, firmware progress, pending request maps, document change merging, protobuf decoding
 * and JSON writing. Secondary constructors and companion factories pair a target with a fixed
 * kind. Only f and onSuccess branch on kind; every other method assumes target already has the
 * right type. A caller must therefore construct the handler with the target its method expects, or
 * the cast throws ClassCastException.
 */
package app.handlers

import A0.d_2
import B.E_2
import B.O_2
import Eg.f_2
import Eg.k_2
import Eg.x
import F2.H_2
import F2.X_2
import J1.i
import N.t_2
import Qa.e_2
import Qa.u_2
import Qa.v_2
import drawing.C
import drawing.X
import drawing.e
import drawing.g
import drawing.m
import drawing.w
import drawing.y_2
import Q0.b
import Q0.d
import Q0.e
import S3.g_2
import Ta.h_2
import Ta.j_2
import Ta.m_2
import V.D_2
import V.F0_2
import V.H0_2
import V.q_2
import V.r_2
import V2.F_2
import V2.N1_2
import V2.P1_2
import Wf.l0_2
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.util.SparseArray
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.tasks.OnSuccessListener
import app.tasks.DispatchHolder
import ib.s_2
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Optional
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import app.map.MapStore
import app.map.NavigationSoundDataSource
import ng.K_2
import app.map.ui.n0_2
import s.o_2
import unnamed.SdkLogger as AppLogger
import unnamed.ExecuteContinuation
import unnamed.FirmwareUpdateRepository
import unnamed.JobRegistry
import unnamed.MagicBytes2
import unnamed.Measurement
import unnamed.OngoingUpdate
import unnamed.UpdateAvailable
import unnamed.UpdateCancelled
import unnamed.UpdateFailed
import unnamed.UpdateIdle
import unnamed.UpdateProgress
import app.map.compose2.Q_2
import app.map.compose2.Z_2

/**
 * target is mutable and shared by every method, while kind is fixed at construction.
 */
class DispatchHandler(@JvmField var target: Any?, @JvmField val kind: Int) :
    Ab.a_2,
    i<Any?>,
    f_2<Any?, Any?>,
    k_2<Any?, Any?>,
    e.b_2,
    a2.b_2<Any?>,
    g_2,
    E.c_2<Any?>,
    OnSuccessListener<Any?>,
    Q_2,
    H0_2<q_2>,
    F_2 {

    /**
     * Each typed constructor stores its argument unchanged as target and tags it with a fixed
     * kind: 26, 11, 14, 29 and 13 here.
     */
    constructor(firmwareUpdateRepository: FirmwareUpdateRepository) : this(firmwareUpdateRepository, 26)

    constructor(registryChangeRepository: JobRegistry) : this(registryChangeRepository, 11)

    constructor(navigationSoundPreferences: NavigationSoundDataSource) : this(navigationSoundPreferences, 14)

    constructor(evDynamicDataHolder: DispatchHolder) : this(evDynamicDataHolder, 29)

    constructor(mapboxNavigationRepository: MapStore) : this(mapboxNavigationRepository, 13)

    /**
     * The stored target is the value C2.g_2 builds from the view, not the TextView itself.
     */
    constructor(view: TextView) : this(C2.g_2(view), 3)

    override fun c(
        playTimeNanos: Long,
        initialValue: q_2,
        targetValue: q_2,
        initialVelocity: q_2,
    ): q_2 {
        // The four animation methods forward unchanged to a C3.i target, such as the one the
        // three-argument float constructor builds with kind 24.
        return (target as C3.i).c(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun i(
        playTimeNanos: Long,
        initialValue: q_2,
        targetValue: q_2,
        initialVelocity: q_2,
    ): q_2 {
        return (target as C3.i).i(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun o(initialValue: q_2, targetValue: q_2, initialVelocity: q_2): q_2 {
        return (target as C3.i).o(initialValue, targetValue, initialVelocity)
    }

    override fun b(initialValue: q_2, targetValue: q_2, initialVelocity: q_2): Long {
        return (target as C3.i).b(initialValue, targetValue, initialVelocity)
    }

    /**
     * Always false, whatever the target.
     */
    override fun a(): Boolean {
        return false
    }

    override fun d(listener: P1_2) {
        // The listener becomes the observer argument only if it is an N1_2; otherwise null is
        // passed, though cb wraps the listener in every case.
        val mr = (target as V2.H0_2).h
        val observer = if (listener is N1_2) listener else null
        val cb = Be.c_2(listener, 6)
        (mr.b as s_2).T(observer, cb)
    }

    override fun e(continuation: H3.h_2): Any? {
        val flow = (target as I3.l_2).w
        // The returned value is whatever l0_2.t gives back for the wrapped flow and continuation.
        return l0_2.t(I3.k_2(flow, 0), continuation)
    }

    override fun f(completer: J1.h_2<Any?>): Any {
        // Kind 5 stores the completer in an E.d_2 field b; every other kind treats target as E.i
        // and uses field f. Each checks through z.c_2.T, with the message "The result can only set
        // once!", that the field is still unset before writing it.
        when (kind) {
            5 -> {
                val holder = target as E.d_2<Any?>
                z.c_2.T("The result can only set once!", holder.b == null)
                holder.b = completer
                return "FutureChain[$holder]"
            }
            else -> {
                val holder = target as E.i<Any?>
                z.c_2.T("The result can only set once!", holder.f == null)
                holder.f = completer
                return "ListFuture[$this]"
            }
        }
    }

    override fun g(key: Any?): Any? {
        val k = key as K_2
        // Optional.ofNullable means a null lookup comes back as Optional.empty, never as null.
        return Optional.ofNullable((target as k_2<K_2, Any?>).g(k))
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            15 -> {
                val closeable = result as J.n_2
                val handle = (target as C3.m_2).b as J.f_2
                // If handle's flag e is already set, the result is closed at once and never handed
                // on; otherwise handle.b receives two callbacks built around the same closeable.
                if (handle.e.get()) {
                    closeable.close()
                } else {
                    handle.b(A3.f_2(8, handle, closeable), A.g_2(closeable, 9))
                }
            }
            else -> {
                (target as J4.j_2).invoke(result)
            }
        }
    }

    override fun j(): Int {
        return (target as zzyb).zza()
    }

    /**
     * Builds the axis-aligned bounding box of the corner points. For example, (2,5), (8,1), (4,9)
     * gives Rect(2,1,8,9). It returns null when zzo() is null. An empty array leaves the sentinels
     * in place and yields an inverted Rect(MAX, MAX, MIN, MIN).
     */
    override fun r(): Rect? = (target as zzyb).zzo()?.let { points ->
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        for (point in points) {
            minX = kotlin.math.min(minX, point.x)
            maxX = kotlin.math.max(maxX, point.x)
            minY = kotlin.math.min(minY, point.y)
            maxY = kotlin.math.max(maxY, point.y)
        }
        Rect(minX, minY, maxX, maxY)
    }

    override fun u(): Array<Point>? = (target as zzyb).zzo()

    override fun t(): Int = (target as zzyb).zzb()

    override fun s(): String? = (target as zzyb).zzm()

    override fun k(request: Z_2) {
        // When D.k_2.z0() is false, nothing is configured here. The same request is posted through
        // A3.f_2 to the context's main executor instead.
        if (D.k_2.z0()) {
            m8.k_2.j("PreviewView", "Surface requested by Preview.")
            val cameraInfoInternal = request.c
            (target as N.l_2).x = cameraInfoInternal.j()
            // A kind-7 E_2 callback holding this handler, the camera info and the request is
            // registered on the main executor.
            request.b(
                T1.h_2.getMainExecutor((target as N.l_2).getContext()),
                E_2(this, cameraInfoInternal, request, 7)
            )
            val previewView = target as N.l_2
            val surfaceImplementation = previewView.b
            val previewStreamSource = previewView.a
            // An existing t_2 implementation is kept only while N.l_2.b(request, a) is false.
            // Otherwise a new one replaces it: N.v_2, with i cleared and a fresh AtomicReference,
            // when the check holds, and a new t_2 when it does not.
            if (surfaceImplementation is t_2 && !N.l_2.b(request, previewStreamSource)) {
                // leave as is
            } else {
                val previewView2 = target as N.l_2
                previewView2.b = if (N.l_2.b(request, previewView2.a)) {
                    val view = target as N.l_2
                    N.v_2(view, view.c).apply {
                        i = false
                        k = AtomicReference()
                    }
                } else {
                    val view = target as N.l_2
                    t_2(view, view.c)
                }
            }
            val previewView2 = target as N.l_2
            // The state observer depends on the implementation just chosen, so it must be built
            // after that choice. Storing it in f replaces any earlier observer.
            val previewStreamStateObserver = N.d_2(
                cameraInfoInternal.j(),
                previewView2.e,
                previewView2.b
            )
            (target as N.l_2).f.set(previewStreamStateObserver)
            val cameraStream = cameraInfoInternal.getCameraState()
            val executor = T1.h_2.getMainExecutor((target as N.l_2).getContext())
            // Under the map's lock, any earlier subscriber for the same observer has its flag a
            // cleared before the new O_2 takes its key. Both are then handed to an A2.l_2 task on
            // Ra.b_2.a0()'s executor.
            synchronized(cameraStream.c as HashMap<Any?, Any?>) {
                val previous = (cameraStream.c as HashMap<Any?, Any?>)[previewStreamStateObserver] as O_2?
                previous?.a?.set(false)
                val subscriber = O_2(executor, previewStreamStateObserver)
                (cameraStream.c as HashMap<Any?, Any?>)[previewStreamStateObserver] = subscriber
                Ra.b_2.a0().execute(
                    A2.l_2(cameraStream, previous, subscriber, 2)
                )
            }
            (target as N.l_2).b.e(
                request,
                E_2(this, previewStreamStateObserver, cameraInfoInternal, 8)
            )
        } else {
            T1.h_2.getMainExecutor((target as N.l_2).getContext())
                .execute(A3.f_2(13, this, request))
        }
    }

    override fun p(error: Throwable) {
        // Only logs; no state changes.
        m8.k_2.x("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error)
    }

    override fun onCancel() {
        (target as X_2).a()
    }

    /**
     * Keys and values come from the same map, so positions line up: granted becomes 0 and denied
     * becomes -1. For example, {CAMERA=true, MIC=false} gives [0, -1]. The oldest queued request
     * is taken from C. A missing request or an unknown fragment id only logs a warning.
     */
    override fun l(result: Any?) {
        val permissions = result as Map<String, Boolean>
        val names = permissions.keys.toTypedArray<String>()
        val boolArray = permissions.values.toBooleanArray()
        val resultValues = IntArray(boolArray.size)
        for (i in resultValues.indices) {
            resultValues[i] = if (boolArray[i]) 0 else -1
        }
        val frag = target as F2.K_2
        val rq = frag.C.pollFirst() as H_2?
        if (rq == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val who = rq.a
            val fragment = frag.c.G(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                (fragment as Fragment).onRequestPermissionsResult(rq.b, names, resultValues)
            }
        }
    }

    /**
     * Only a cast; a non-Type target throws.
     */
    override fun m(): Type {
        return target as Type
    }

    /**
     * Moves to the packed offset point, applies e, then moves back, so the scale is centred on
     * that point rather than the origin.
     */
    fun scaleAround(scaleFactor: Float, maxAllowedPalmDistanceChangePx: Float, offset: Long) {
        val matrix = (target as y_2).w()
        matrix.m(Q0.c_2.d(offset), Q0.c_2.e(offset))
        matrix.e(scaleFactor, maxAllowedPalmDistanceChangePx)
        matrix.m(-Q0.c_2.d(offset), -Q0.c_2.e(offset))
    }

    fun translate(xTranslation: Float, yTranslation: Float) {
        (target as y_2).w().m(xTranslation, yTranslation)
    }

    /**
     * Same translate, apply, translate-back sandwich as scaleAround, so the rotation pivots on the
     * offset point.
     */
    fun rotateAround(degrees: Float, offset: Long) {
        val matrix = (target as y_2).w()
        matrix.m(Q0.c_2.d(offset), Q0.c_2.e(offset))
        matrix.g(degrees)
        matrix.m(-Q0.c_2.d(offset), -Q0.c_2.e(offset))
    }

    /**
     * Shrinks the size by the summed edge deltas. For example, 100x80 with start 10, top 5, end
     * 10, bottom 5 becomes 80x70 and then shifts by (10, 5). A negative result fails require with
     * IllegalArgumentException before X or the translation runs.
     */
    fun resizeBounds(startDelta: Float, topDelta: Float, endDelta: Float, bottomDelta: Float) {
        val holder = target as y_2
        val matrix = holder.w()
        val widthDelta = startDelta + endDelta
        val heightDelta = topDelta + bottomDelta
        val newSize = zf.h_2.p(Q0.f_2.d(holder.C()) - widthDelta, Q0.f_2.b(holder.C()) - heightDelta)
        require(
            Q0.f_2.d(newSize) >= 0f && Q0.f_2.b(newSize) >= 0f
        ) { "Width and height must be greater than or equal to zero" }
        holder.X(newSize)
        matrix.m(startDelta, topDelta)
    }

    /**
     * An explicit updateType wins. Otherwise the type comes from the current state:
     * UpdateAvailable's info or OngoingUpdate's own type. Idle, failed and cancelled states give
     * null, which logs an error and returns without calling update.
     */
    fun setFirmwareUpdateProgress(measurement: Measurement, updateType: UpdateProgress?) {
        AppLogger.info("Setting firmware update progress step: ${measurement.value}, progress: ${measurement.optionalValue}")

        val repository = target as FirmwareUpdateRepository
        val resolvedType: UpdateProgress = updateType ?: when (val state = repository.state.value as unnamed.EventMarker) {
            is UpdateAvailable -> state.updateInfo.type
            UpdateIdle -> null
            is OngoingUpdate -> state.updateType
            UpdateFailed, UpdateCancelled -> null
        } ?: run {
            AppLogger.error("Failed to set firmware update progress: update type not cached")
            return
        }

        repository.update(OngoingUpdate(resolvedType, measurement))
    }

    /**
     * IntRange(0, c - 1).last is c - 1, so when c is 0 last is -1 and no request is resumed. Each
     * of the first c requests is resumed with Unit in index order, then h() runs on the map.
     */
    fun completeAllPending() {
        val map = target as d_2
        val last = IntRange(0, map.c - 1).last
        if (last >= 0) {
            var i = 0
            while (true) {
                val request = map.a[i] as Y.i
                request.b.resumeWith(Result.success(Unit))
                if (i == last) break
                i++
            }
        }
        map.h()
    }

    /**
     * All c deferreds are collected before any j call, then each is cancelled with e. If l() is
     * still false afterwards, IllegalStateException is thrown.
     */
    fun cancelRequests(e: CancellationException) {
        val map = target as d_2
        val size = map.c
        val deferreds = arrayOfNulls<Tf.k_2<*>>(size)
        for (i in 0 until size) {
            deferreds[i] = (map.a[i] as Y.i).b
        }
        for (d in deferreds) {
            d!!.j(e)
        }
        if (!map.l()) throw IllegalStateException("uncancelled requests present")
    }

    /**
     * Scans from the end for the last nonzero element. After previous(), nextIndex() is that
     * element's index, so adding 1 gives the count up to and including it. For example,
     * [1,0,1,0,0] gives 3. An empty or all-zero list returns wf.t_2.a.
     */
    suspend fun loadPendingUpdates(): Any {
        val flags = (target as JobRegistry).read(MagicBytes2.MAGIC_BYTES)
        val bools = wf.n_2.I(flags)
        if (bools.isEmpty()) return wf.t_2.a
        val it = bools.listIterator(bools.size)
        while (it.hasPrevious()) {
            if ((it.previous() as Number).toByte().toInt() != 0) {
                val lastUnchanged = it.nextIndex() + 1
                return wf.l_2.t0(bools, lastUnchanged)
            }
        }
        return wf.t_2.a
    }

    /**
     * Folds a new change into the pending one for the same key.
     */
    fun mergeDocumentChange(change: Qa.g_2) {
        val newDoc: Ta.k_2 = change.b
        val key: h_2 = newDoc.a
        val map = target as TreeMap<h_2, Qa.g_2>
        val oldChange: Qa.g_2? = map[key]
        // The first change seen for a key is stored unchanged.
        if (oldChange == null) {
            map[key] = change
            return
        }
        val newType = change.a
        val oldType = oldChange.a
        when {
            // This branch covers a new ADDED or any old type except METADATA. A new non-ADDED
            // change after METADATA simply replaces it in the else branch.
            newType == Qa.f_2.ADDED || oldType != Qa.f_2.METADATA -> {
                // In order: METADATA after anything but REMOVED keeps the old type with the new
                // doc. MODIFIED twice stays MODIFIED. MODIFIED after ADDED stays ADDED. REMOVED
                // after ADDED drops the key entirely. REMOVED after MODIFIED keeps the old doc.
                // ADDED after REMOVED becomes MODIFIED.
                if (newType == Qa.f_2.METADATA && oldType != Qa.f_2.REMOVED) {
                    map[key] = Qa.g_2(oldType, newDoc)
                } else if (newType == Qa.f_2.MODIFIED && oldType == Qa.f_2.MODIFIED) {
                    map[key] = Qa.g_2(Qa.f_2.MODIFIED, newDoc)
                } else if (newType == Qa.f_2.MODIFIED && oldType == Qa.f_2.ADDED) {
                    map[key] = Qa.g_2(Qa.f_2.ADDED, newDoc)
                } else if (newType == Qa.f_2.REMOVED && oldType == Qa.f_2.ADDED) {
                    map.remove(key)
                } else if (newType == Qa.f_2.REMOVED && oldType == Qa.f_2.MODIFIED) {
                    map[key] = Qa.g_2(Qa.f_2.REMOVED, oldChange.b)
                } else if (newType == Qa.f_2.ADDED && oldType == Qa.f_2.REMOVED) {
                    map[key] = Qa.g_2(Qa.f_2.MODIFIED, newDoc)
                } else {
                    // Pairs such as ADDED after ADDED, ADDED after METADATA, or METADATA after
                    // REMOVED reach this throw.
                    throw C3.f_2.T("Unsupported combination of changes %s after %s", newType, oldType)
                }
            }
            else -> map[key] = change
        }
    }

    override fun v(call: x<Any?>): Any? {
        // The call gets a Y8.i callback wrapping the future before the future is returned.
        val future = Eg.h_2(call)
        call.h(Y8.i(future))
        return future
    }

    companion object {
        @JvmStatic
        fun orderByList(index: qb.c_2): ArrayList<Any> {
            val result = ArrayList<Any>()
            for (field in index.v()) {
                val fieldPath = j_2.j(field.v())
                val direction = if (o_2.b(field.x(), 2)) {
                    3
                } else if (field.w() == qb.a_2.ASCENDING) {
                    1
                } else {
                    2
                }
                result.add(Ta.d_2(direction, fieldPath))
            }
            return result
        }

        /**
         * Volatile, so a write from one thread is visible to reads on others; nothing in this
         * class assigns it.
         */
        @Volatile
        @JvmField
        var instance: DispatchHandler? = null

        /**
         * Kind 1 gets a SparseArray of capacity 10 and kind 19 gets null. Kind 20 gets a TreeMap.
         * Kind 28 gets a d_2 over 16 slots, the type completeAllPending and cancelRequests expect.
         * Every other kind falls back to a HashSet.
         */
        private fun createTarget(i: Int): Any? = when (i) {
            1 -> SparseArray<Any>(10)
            19 -> null
            20 -> TreeMap<Any, Any>()
            28 -> d_2(arrayOfNulls<Y.i>(16))
            else -> HashSet<Any>()
        }

        /**
         * With q present the source is F0_2(f1, f2, q). Without it, an A0.g_2 is used whose a is
         * D_2(f1, f2, 0.01f). Either way the result is wrapped in C3.i for the animation methods.
         */
        private fun createFrameTarget(f1: Float, f2: Float, q: q_2?): Any {
            val source: r_2 = if (q != null) {
                F0_2(f1, f2, q)
            } else {
                A0.g_2().apply {
                    a = D_2(f1, f2, 0.01f)
                }
            }
            return C3.i(source)
        }
    }

    constructor(i: Int) : this(createTarget(i), i)

    constructor(
        f1: Float,
        f2: Float,
        q: q_2?,
    ) : this(createFrameTarget(f1, f2, q), 24)

    /**
     * Value case 0 decodes a deleted document and case 1 a found document with its state; both set
     * f to 2 only when committed mutations are flagged. Case 2 always sets f to 2, with b set to 4
     * and an empty Ta.l_2. Any other case throws.
     */
    fun decodeMaybeDocument(proto: Va.b_2): Ta.k_2 {
        val serializer = target as e_2
        val valueCase = o_2.i(proto.A())
        return if (valueCase != 0) {
            if (valueCase != 1) {
                if (valueCase == 2) {
                    val unknownDocument = proto.D()
                    val decodeKey = serializer.b(unknownDocument.y())
                    val version = e_2.e(unknownDocument.z())
                    val noDocument = Ta.k_2(decodeKey)
                    noDocument.c = version
                    noDocument.b = 4
                    noDocument.e = Ta.l_2()
                    noDocument.f = 2
                    noDocument
                } else {
                    throw C3.f_2.T("Unknown MaybeDocument %s", proto)
                }
            } else {
                val foundDocument = proto.z()
                val hasCommittedMutations = proto.B()
                val decodeKey = serializer.b(foundDocument.A())
                val version = e_2.e(foundDocument.B())
                val documentState = Ta.l_2.d(foundDocument.z())
                val document = Ta.k_2(decodeKey)
                document.a(version, documentState)
                if (hasCommittedMutations) {
                    document.f = 2
                }
                document
            }
        } else {
            val deletedProto = proto.C()
            val hasCommittedMutations = proto.B()
            val deletedDoc = Ta.k_2.f(
                serializer.b(deletedProto.y()),
                e_2.e(deletedProto.z())
            )
            if (hasCommittedMutations) {
                deletedDoc.f = 2
            }
            deletedDoc
        }
    }

    /**
     * Base mutations are decoded in order. When an entry is followed by one whose K() holds, that
     * entry's transforms are merged into the preceding mutation through a builder and the index
     * skips it. For example, [set, transform, patch] decodes to two mutations.
     */
    fun decodeMutationBatch(proto: Va.j_2): Ua.i {
        val batchId = proto.x()
        val writeTime = proto.y()
        val serializer = target as e_2
        val seconds = writeTime.z()
        val nanos = writeTime.y()
        val localWriteTime = ha.o_2(nanos, seconds)
        val baseMutationCount = proto.w()
        val baseMutations = ArrayList<Any?>(baseMutationCount)
        for (i in 0 until baseMutationCount) {
            baseMutations.add(serializer.c(proto.v(i)))
        }
        val mutationCount = proto.A()
        val mutations = ArrayList<Any?>(mutationCount)
        var i = 0
        while (i < proto.A()) {
            var mutation = proto.z(i)
            val next = i + 1
            if (next < proto.A() && proto.z(next).K()) {
                // The check is that the mutation being extended reports L(); the message names
                // patch or set as what must precede a transform.
                C3.f_2.W(proto.z(i).L(), "TransformMutation should be preceded by a patch or set mutation")
                val builder = n0_2.O(mutation)
                val transformMutation = proto.z(next)
                for (transform in transformMutation.E().w()) {
                    builder.d()
                    n0_2.w(builder.b as n0_2, transform)
                }
                mutation = builder.b() as n0_2
                i = next
            }
            mutations.add(serializer.c(mutation))
            i++
        }
        return Ua.i(batchId, localWriteTime, baseMutations, mutations)
    }

    /**
     * Rebuilds a query from either a structured query (ordinal 0) or a single-document target
     * (ordinal 1); any other type throws. The result is always given purpose LISTEN and a null
     * final argument.
     */
    fun decodeTargetData(proto: Va.g_2): Sa.F_2 {
        val targetId = proto.J()
        val snapshotVersion = e_2.e(proto.I())
        val lastLimboFreeSnapshotVersion = e_2.e(proto.E())
        val resumeToken = proto.H()
        val sequenceNumber = proto.F()
        val targetType = proto.K()
        val query = when (targetType.ordinal) {
            0 -> {
                val queryTarget = proto.G()
                val parent = queryTarget.y()
                val structuredQuery = queryTarget.z()
                val parentPath = e_2.d(parent)
                // A parsed path of exactly four segments maps to the base m_2.b; any other length
                // goes through e_2.n.
                val basePath = if (parentPath.a.size == 4) m_2.b else e_2.n(parentPath)
                val fromCount = structuredQuery.E()
                val collectionGroup: String?
                val path: m_2
                if (fromCount > 0) {
                    // At most one from clause is accepted. If x() holds, the name becomes a
                    // collection group on the base path; otherwise it is appended to the path as a
                    // child.
                    C3.f_2.W(fromCount == 1, "StructuredQuery.from with more than one collection is not supported.")
                    val from = structuredQuery.D()
                    if (from.x()) {
                        path = basePath
                        collectionGroup = from.y()
                    } else {
                        path = basePath.a(from.y())
                        collectionGroup = null
                    }
                } else {
                    path = basePath
                    collectionGroup = null
                }
                val filters: List<Qa.l_2>
                if (structuredQuery.N()) {
                    val filter = e_2.a(structuredQuery.J())
                    // A composite filter is flattened into its children only when no child is
                    // itself composite and filter.e() holds. Otherwise the composite stays as one
                    // filter.
                    filters = if (filter is Qa.d_2) {
                        val subFilters = filter.a
                        var hasCompositeChild = false
                        val it = subFilters.iterator()
                        while (true) {
                            if (!it.hasNext()) break
                            if (it.next() is Qa.d_2) {
                                hasCompositeChild = true
                                break
                            }
                        }
                        if (hasCompositeChild || !filter.e()) Collections.singletonList(filter)
                        else Collections.unmodifiableList(subFilters)
                    } else {
                        Collections.singletonList(filter)
                    }
                } else {
                    filters = Collections.emptyList()
                }
                val orderByCount = structuredQuery.H()
                val orderBys: List<u_2>
                if (orderByCount > 0) {
                    val orderByList = ArrayList<u_2>(orderByCount)
                    for (i in 0 until orderByCount) {
                        val orderProto = structuredQuery.G(i)
                        val fieldPath = j_2.j(orderProto.y().x())
                        // Only ordinals 1 and 2 map to a direction; any other value throws.
                        val direction = when (orderProto.x().ordinal) {
                            1 -> 1
                            2 -> 2
                            else -> {
                                throw C3.f_2.T("Unrecognized direction %d", orderProto.x())
                            }
                        }
                        orderByList.add(u_2(direction, fieldPath))
                    }
                    orderBys = orderByList
                } else {
                    orderBys = Collections.emptyList()
                }
                // -1 marks an absent limit.
                val limit = if (structuredQuery.L()) structuredQuery.F().x().toLong() else -1L
                val startAt = if (structuredQuery.M()) Qa.c_2(structuredQuery.I().a(), structuredQuery.I().x()) else null
                // The end bound's flag is the negation of x(), while the start bound uses x()
                // directly.
                val endAt = if (structuredQuery.K()) Qa.c_2(structuredQuery.C().a(), !structuredQuery.C().x()) else null
                Qa.B_2(path, collectionGroup, filters, orderBys, limit, startAt, endAt)
            }
            1 -> {
                val documentsTarget = proto.D()
                val documentCount = documentsTarget.y()
                // A documents target must name exactly one document; its path is resolved with the
                // same four-segment rule as the query parent.
                C3.f_2.W(documentCount == 1, "DocumentsTarget contained other than 1 document %d", documentCount)
                val resourcePath = e_2.d(documentsTarget.x())
                val documentPath = if (resourcePath.a.size == 4) m_2.b else e_2.n(resourcePath)
                v_2.a(documentPath).g()
            }
            else -> {
                throw C3.f_2.T("Unknown targetType %d", proto.K())
            }
        }
        return Sa.F_2(query, targetId, sequenceNumber, Sa.m_2.LISTEN, snapshotVersion, lastLimboFreeSnapshotVersion, resumeToken, null)
    }

    /**
     * The writer is configured from the four settings a to d of the La.d_2 target, then writes the
     * value, runs c() and flushes. An IOException is swallowed, so whatever text was written
     * before it is returned.
     */
    fun toString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val reg = target as La.d_2
            val jsonValueWriter = La.e_2(
                stringWriter,
                reg.a,
                reg.b,
                reg.c,
                reg.d
            )
            jsonValueWriter.a(value)
            jsonValueWriter.c()
            jsonValueWriter.b.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }
}
