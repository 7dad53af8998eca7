/*
 * A single Runnable that picks its job from an integer kind and casts target to the type that job
 * expects. Jobs include job processing, session triggers and resumes, view and keyboard updates,
 * socket shutdown, limit growth, task-queue closing and scheduler draining, measurement service
 * startup and backgrounding, trigger registration, and wake-lock timeout release. Kind and target
 * are fixed at construction, and the secondary constructors pin kind 13 or 15. A target of the
 * wrong type fails the cast only when run.
 */
package app.work

import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.work.Worker
import binding.ServiceBinding
import clock.WallClock
import http.FramedSink
import http.TaskQueue
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import jobs.JobTask
import logging.BandY
import measurement.BackgroundEvent
import measurement.EventTracker
import measurement.Flags
import measurement.HostTask
import measurement.LifecycleTracker
import measurement.MeasurementHost
import measurement.MeasurementPrefs
import measurement.MeasurementService
import measurement.MeasurementStore
import measurement.PendingTimer
import measurement.ServiceCall
import measurement.ServiceClient
import measurement.SessionTracker
import measurement.UploadHandle
import measurement.UploadQueue
import measurement.UploadState
import power.TimedWakeLock
import runtime.ThreadFlags
import sizing.GrowRequest
import tasks.ScheduledTask
import tasks.TaskScheduler
import transport.Connection
import widget.StateView

/** Runnable whose work is picked by [kind]; [target] is the object it acts on. */
class TaskRunnable constructor(val kind: Int) : Runnable {

    /**
     * Null unless a secondary constructor supplies it or it is assigned later.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Pins kind 13, which runs the handle's service pending work.
     */
    constructor(target: UploadHandle, flag: Boolean) : this(13) {
        this.target = target
    }

    /**
     * Pins kind 15, the measurement service startup sequence.
     */
    constructor(target: MeasurementService, binding: ServiceBinding) : this(15) {
        this.target = target
    }

    /**
     * Each branch finishes its own work and returns; only kind 10 loops.
     */
    override fun run() {
        when (kind) {
            0 -> ((target as HandleNode).owner as JobTask).process()
            1 -> {
                val b1 = target as SessionEngine
                // A closed engine skips the trigger entirely.
                if (b1.closed) return
                b1.scheduler.trigger()
                return
            }
            2 -> {
                val b1 = target as ResumeRequest
                val c1 = b1.source.engine as SessionEngine
                val b2 = b1.state
                val w_ = SessionEngine.defaults
                // Resumes the engine that owns the request's source, passing the request's state.
                c1.resume(b2)
                return
            }
            3 -> (target as Refresher).refresh()
            4 -> {
                val b1 = target as StateView
                // The pending runnable is cleared before the refresh, marking this post as
                // consumed.
                b1.pendingRunnable = null
                b1.drawableStateChanged()
                return
            }
            5 -> {
                val b1 = target as SearchAutoComplete
                // Proceeds only while b1.f is true, then sets it false after asking the input
                // method manager to show the soft keyboard.
                if (!b1.f) return
                (b1.context.getSystemService("input_method") as InputMethodManager).showSoftInput(b1, 0)
                b1.f = false
                return
            }
            // Null-safe calls, so nothing happens when either link in the chain is missing.
            6 -> (target as Toolbar).a?.i0?.show()
            7 -> {
                val b1 = target as FramedSink
                try {
                    // Writes any buffered bytes, then closes the sink and the socket. Each step
                    // has its own try, so an IOException reported to the connection does not skip
                    // the later closes.
                    val b2 = b1.buffer
                    val b3 = b2.size
                    // An empty buffer or a null sink skips the write.
                    if (b3 > 0L) b1.sink?.write(b2, b3)
                } catch (e: IOException) {
                    b1.connection.fail(e)
                }
                try {
                    b1.sink?.close()
                } catch (e: IOException) {
                    b1.connection.fail(e)
                }
                try {
                    b1.socket?.close()
                } catch (e: IOException) {
                    b1.connection.fail(e)
                }
                return
            }
            8 -> {
                val b1 = target as GrowRequest
                val b2 = b1.current
                // Doubles the limit, keeping the old value if doubling overflows to a negative: a
                // current of 8 gives 16.
                val max = maxOf(2 * b2, b2)
                val c1 = b1.owner as BitSetChain
                // compareAndSet from the observed value lets only one concurrent grow request win
                // and log; a request holding a stale value returns silently.
                if (!c1.limit.compareAndSet(b2, max)) return
                BitSetChain.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(c1.name, max))
                return
            }
            9 -> {
                val b1 = target as TaskQueue
                // The close task is handed to the executor before the lock is taken.
                b1.executor.execute(b1.closeTask)
                synchronized(b1.lock) {
                    val b2 = b1
                    // The limit is raised and the change signalled inside the same lock, so they
                    // are published together.
                    b2.streamLimit = Int.MAX_VALUE
                    b2.signalChanged()
                }
                return
            }
            // Drains the scheduler: each pass takes the next task under the scheduler's monitor
            // and runs it outside the monitor, until nextTask returns null.
            10 -> while (true) {
                val b1 = target as TaskScheduler
                val d_ = b1
                val a_: ScheduledTask?
                synchronized(b1) {
                    a_ = d_.nextTask()
                }
                if (a_ == null) return
                // A task handed out here must have a queue; a null queue throws.
                val c1 = a_.queue!!
                val b2 = target as TaskScheduler
                val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                val nanoTime: Long
                // Timing is measured only when FINE logging is on; otherwise nanoTime stays -1 and
                // is never read.
                if ( loggable) {
                    val a = c1.runner.backend
                    nanoTime = System.nanoTime()
                    BandY.log(a_, c1, "starting")
                } else {
                    nanoTime = -1L
                }
                try {
                    TaskScheduler.runTask(b2, a_)
                } catch (e: Throwable) {
                    // On failure this runnable is resubmitted to the backend's executor before the
                    // error is rethrown, so a fresh run keeps draining the remaining tasks.
                    try {
                        (b2.backend.executor as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        // The failure line is logged from finally, so it appears even if execute
                        // itself throws.
                        if (loggable) {
                            val a = c1.runner.backend
                            BandY.log(a_, c1, "failed a run in ".plus(BandY.formatDuration(System.nanoTime() - nanoTime)))
                        }
                    }
                }
                if (loggable) {
                    val a = c1.runner.backend
                    BandY.log(a_, c1, "finished run in ".plus(BandY.formatDuration(System.nanoTime() - nanoTime)))
                }
            }
            11 -> (target as Connection).notifyState(0)
            12 -> {
                val b1 = target as Worker
                // Any Throwable from f() goes to e.k instead of e.j, so exactly one of the two
                // calls happens.
                try {
                    val p_ = b1.f()
                    b1.e.j(p_)
                } catch (e: Throwable) {
                    b1.e.k(e)
                }
            }
            13 -> (target as UploadHandle).service.runPending()
            14 -> {
                val b1 = target as BackgroundEvent
                val c1 = b1.tracker
                (c1.target as LifecycleTracker).checkOnWorkerThread()
                val b2 = c1.target as LifecycleTracker
                b2.logger().info.log("Application going to the background")
                // The background flag is persisted in prefs and also kept in memory on the
                // tracker.
                b2.prefs().inBackground.update(true)
                b2.checkOnWorkerThread()
                b2.backgrounded = true
                val b3 = b2.host as MeasurementHost
                // Timer handling is skipped when the config is disabled.
                if (!b3.config.isDisabled()) {
                    val z = b3.config.isFlagEnabled(null, Flags.backgroundOrder)
                    val b4 = b1.elapsed
                    val w = b2.timer
                    // backgroundOrder only changes order: with it the timer stops before its
                    // pending task is cancelled, without it the cancel comes first.
                    if (z) {
                        w.stop(false, false, b4)
                        (w.task as PendingTimer).cancel()
                    } else {
                        (w.task as PendingTimer).cancel()
                        w.stop(false, false, b4)
                    }
                }
                val o_ = b2.logger()
                val l1 = b1.timestamp
                o_.verbose.logValue("Application backgrounded at: timestamp_millis", l1)
                val w = b3.config
                val g1 = Flags.backgroundReport
                // Reporting is gated twice on backgroundReport: first on this host's config, then
                // on the session host's config.
                if (w.isFlagEnabled(null, g1)) {
                    val f0_ = b2.session()
                    f0_.checkOnWorkerThread()
                    f0_.checkInitialized()
                    val b4 = f0_.host as MeasurementHost
                    if (b4.config.isFlagEnabled(null, g1)) {
                        val z0_ = ServiceClient.of(b4)
                        // A remote client must report a service version of at least 242600; a
                        // local client posts regardless.
                        if (!z0_.isRemote() || z0_.utils().serviceVersion() >= 242600) {
                            val z0_1 = ServiceClient.of(b4)
                            val g = z0_1.buildRequest(true)
                            z0_1.post(ServiceCall(z0_1, g, 2))
                        }
                    }
                }
                return
            }
            15 -> {
                val b1 = target as MeasurementService
                b1.scheduler().checkOnWorkerThread()
                // Startup order: upload state, store, network config, prefs, upload queue, session
                // tracker and event tracker are each built and initialized before the upload
                // handle is created.
                val c0_ = UploadState()
                c0_.settings = b1.uploadSettings
                b1.uploadState = c0_
                val l_ = MeasurementStore(b1)
                l_.initialize()
                b1.store = l_
                val h_ = b1.config()
                val a = b1.network
                com.google.android.gms.common.internal.M_2.j(a)
                h_.network = a
                val h1_ = MeasurementPrefs(b1)
                h1_.initialize()
                b1.prefs = h1_
                val i1_ = UploadQueue(b1)
                i1_.initialize()
                b1.queue = i1_
                val u0_ = SessionTracker(b1)
                u0_.initialize()
                b1.sessionTracker = u0_
                val r1_ = EventTracker(b1)
                r1_.initialize()
                b1.tracker = r1_
                b1.uploadHandle = UploadHandle(b1)
                // A count mismatch is only logged as an error; startup continues and still marks
                // the service initialized.
                if (b1.initializedCount != b1.requiredCount) {
                    val o_ = b1.logger()
                    val integer = b1.initializedCount
                    val integer1 = b1.requiredCount
                    o_.error.logValues("Not all upload components initialized", integer, integer1)
                }
                b1.initialized = true
                b1.scheduler().checkOnWorkerThread()
                val c1 = b1.store
                // The store is checked for initialization before prepare and again before the
                // stale-uri cleanup.
                MeasurementService.ensureInitialized(c1)
                c1.prepare()
                val c2 = b1.store
                MeasurementService.ensureInitialized(c2)
                c2.checkOnWorkerThread()
                c2.checkInitialized()
                if (c2.hasDatabase()) {
                    val h0 = Flags.triggerUriMaxAge
                    // A max age of 0 turns the cleanup off.
                    if ((h0.get(null) as Long) != 0L) {
                        val database = c2.database()
                        (c2.host as MeasurementHost).clock.javaClass
                        // Because of abs, rows more than max age away from now in either direction
                        // go: with max age 1000 and now 5000, rows at 3900 and 6100 are deleted
                        // and 4500 stays.
                        val delete = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), h0.get(null).toString())
                        )
                        if (delete > 0) {
                            val o_ = c2.logger()
                            val integer: Int = delete
                            o_.debug.logValue("Deleted stale trigger uris. rowsDeleted", integer)
                        }
                    }
                }
                // First open time is set only while still 0, so later startups keep the first
                // value.
                if (b1.prefs.firstOpenTime.get() == 0L) {
                    val y = b1.prefs.firstOpenTime
                    (b1.clock() as WallClock).javaClass
                    y.set(System.currentTimeMillis())
                }
                // Pending work runs only after every component above has been created.
                b1.runPending()
                return
            }
            16 -> {
                val b1 = target as MeasurementHost
                val f1_ = b1.utils
                MeasurementHost.requireUtils(f1_)
                f1_.checkOnWorkerThread()
                // Only eligibility 1 starts trigger registration; any other value just logs a
                // warning.
                if (f1_.eligibility() == 1L) {
                    val b0 = b1.session
                    MeasurementHost.requireSession(b0)
                    val l0_ = HostTask(3)
                    l0_.target = b0
                    // Runs on a new thread of its own rather than on the worker thread.
                    Thread(l0_).start()
                } else {
                    val y = b1.logger
                    MeasurementHost.requireLogger(y)
                    y.warn.log("registerTrigger called but app not eligible")
                }
                return
            }
            // Marks the current thread through the ThreadLocal; only this thread sees TRUE.
            17 -> ((target as ThreadFlags).marker as ThreadLocal<Boolean>).set(java.lang.Boolean.TRUE)
            else -> {
                // Any kind not listed above, including negative ones, runs the wake-lock timeout.
                val b1 = target as TimedWakeLock
                val a = b1.lock
                synchronized(a) {
                    // Under the lock, a still-held wake lock is force-released; if it remains
                    // held, count is set to 1 and one more release is made.
                    if (b1.isHeld()) {
                        Log.e("WakeLock", b1.tag.toString().plus(" ** IS FORCE-RELEASED ON TIMEOUT **"))
                        b1.forceRelease()
                        if (b1.isHeld()) {
                            b1.count = 1
                            b1.release()
                        }
                    }
                }
                return
            }
        }
        return
    }
}
