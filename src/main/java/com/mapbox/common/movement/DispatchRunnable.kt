/*
 * Packs many unrelated deferred actions into one Runnable. The constructor captures an integer
 * selector and two untyped operands, and run() casts data and value to whatever the selected
 * branch expects before calling into it. Operand roles differ by branch; for example, branch 3
 * takes the runnable from data while branch 4 takes it from value. The creator must pair each type
 * code with operands in the matching order, or run() fails with ClassCastException. Any code
 * outside 0 to 24 falls to the last branch.
 */
package com.mapbox.common.movement

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.os.Process
import android.os.StrictMode
import android.util.ArrayMap
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.Callable

/** Runs one of several deferred actions, chosen by [type], on [data] and [value]. */
class DispatchRunnable(
    @JvmField val type: Int,
    @JvmField val data: Any?,
    @JvmField val value: Any?,
) : Runnable {
    override fun run() {
        // The casts live inside each branch, so a mismatched operand goes unnoticed at
        // construction and only throws once run() executes.
        when (type) {
            0 -> {
                AndroidMovementMonitor.a(data as MovementModeObserver, value as MovementInfo)
            }
            1 -> {
                EGLCore.a(data as HashSet<*>, value as RendererError)
            }
            2 -> {
                EGLCore.b(data as LinkedList<*>, value as RendererSetupErrorListener)
            }
            3 -> {
                val command = data as Runnable
                val executor = value as D3.o_2
                // The finally makes executor.a() run even when command throws; the exception still
                // propagates out of run().
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            4 -> {
                // Same as branch 3 with data and value swapped.
                val command = value as Runnable
                val executor = data as D3.o_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            5 -> {
                val completion = value as TaskCompletionSource<Any?>
                val messaging = data as FirebaseMessaging
                // Any Exception from messaging.a() completes the task exceptionally instead of
                // escaping run(); non-Exception throwables still escape.
                try {
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            6 -> {
                val completion = value as TaskCompletionSource<Any?>
                val source = data as ib.n_2
                try {
                    completion.setResult(source.c())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            7 -> {
                val optional = data as qa.o_2
                val provider = value as ab.b_2
                // Any value other than the qa.o_2.d marker means a provider was already stored, so
                // a second call throws before touching any state.
                if (optional.b !== qa.o_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: ab.a_2
                // The pending handler is taken and cleared and the provider stored under one lock;
                // handler.c then runs outside the lock, so the callback never holds optional's
                // monitor.
                synchronized(optional) {
                    handler = optional.a
                    optional.a = null
                    optional.b = provider
                }
                handler.c(provider)
            }
            8 -> {
                val lazySet = data as qa.n_2
                val provider = value as ab.b_2
                // While lazySet.b is null the provider itself is queued in a; once b exists,
                // provider.get() is called right away and its result goes into b. The lock keeps
                // this check and add from interleaving with other code synchronizing on lazySet.
                synchronized(lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
            9 -> {
                val factory = data as ra.a_2
                // Priority and the StrictMode policy are applied to the current thread before
                // value runs, so the runnable executes under them; a null policy leaves the
                // thread's existing policy in place.
                Process.setThreadPriority(factory.c)
                val policy: StrictMode.ThreadPolicy? = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (value as Runnable).run()
            }
            10 -> {
                val callable = data as Callable<*>
                val future: J1.g_2 = (value as V2.Y_2).a_3 as ra.h_2
                try {
                    // The call's result goes to future.j, and any Exception it throws goes to
                    // future.k instead.
                    future.j(callable.call())
                } catch (e: Exception) {
                    future.k(e)
                }
            }
            11 -> {
                val camera = data as s.i
                val id = camera.m()
                E.f_2.e(true, C.e_2.W(K8.e_2(camera, id)), value as J1.h_2, Ra.b_2.H())
            }
            12 -> {
                val listeners = (data as s.i).h0
                val item = value as B.i
                (listeners.b as HashSet<Any?>).remove(item)
                (listeners.c as ArrayMap<Any?, Any?>).remove(item)
            }
            13 -> {
                (data as B.i).b(value as B.m_2)
            }
            14 -> {
                (data as B.i).c(value as T9.e_2)
            }
            15 -> {
                val control = data as s.g_2
                // Listeners whose e returns true are collected first and removed after the loop,
                // because removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                val completed = HashSet<s.h_2>()
                val listeners = control.b as HashSet<s.h_2>
                for (listener in listeners) {
                    if (listener.e(value as TotalCaptureResult)) {
                        completed.add(listener)
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed)
                }
            }
            16 -> {
                val camera = data as s.q_2
                val useCaseId = value as String
                // For useCaseId "42" the text passed is "Use case 42 INACTIVE".
                camera.p("Use case " + useCaseId + " INACTIVE", null)
                val attachments = camera.a.c as LinkedHashMap<String, B.l0_2>
                if (attachments.containsKey(useCaseId)) {
                    val attachInfo = attachments.get(useCaseId) as B.l0_2
                    // Clearing d removes the entry only if c is also false; an entry with c still
                    // true stays. camera.G() runs whether or not the id was present.
                    attachInfo.d = false
                    if (!attachInfo.c) {
                        attachments.remove(useCaseId)
                    }
                }
                camera.G()
            }
            17 -> {
                val camera = data as s.q_2
                val config: A.d_2? = camera.c0
                val completer = value as J1.h_2
                // A null c0 completes with false without asking camera.a.
                if (config == null) {
                    completer.a(false)
                } else {
                    val id = s.q_2.s(config)
                    completer.a(camera.a.A(id))
                }
            }
            18 -> {
                val processor = data as u3.f_2
                val workId = value as C3.j_2
                synchronized(processor.k) {
                    // Every listener in processor.j receives workId and false, all while
                    // processor.k's lock is held.
                    for (listener in processor.j as ArrayList<u3.c_2>) {
                        listener.b(workId, false)
                    }
                }
            }
            19 -> {
                val worker = data as u3.t_2
                val future: E3.i = value as E3.k_2
                // The future is cancelled, with true as the argument, only when worker.b0.a is an
                // E3.a_2; otherwise it is left alone.
                if (worker.b0.a is E3.a_2) {
                    future.cancel(true)
                }
            }
            20 -> {
                val scheduler = data as Sa.s_2
                val token = value as u3.k_2
                (scheduler.c as C3.c_2).s(token, 3)
            }
            21 -> {
                val surface = data as A.f_2
                (value as B.K_2).d(surface)
            }
            22 -> {
                (data as Qa.C_2).i()
                val next = value as Qa.C_2?
                if (next != null) {
                    next.i()
                }
            }
            23 -> {
                val surface = data as app.map.compose2.N_2
                (value as B.K_2).d(surface)
            }
            24 -> {
                (data as app.map.compose2.Q_2).k(value as app.map.compose2.Z_2)
            }
            else -> {
                // Reached for every type outside 0 to 24, not only 25.
                val navigator = data as Be.i
                val context = value as Context
                navigator.d(measurement.support.E_2.a(context))
            }
        }
    }
}
