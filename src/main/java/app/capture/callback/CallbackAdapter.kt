/*
 * Bundles four untyped values and serves three callback interfaces plus a user-delivery method,
 * each casting the fields to the types it needs. deliverUser completes a task with the first user
 * and hands later users to an executor. apply opens a capture session through SessionFactory from
 * the captured device, config and surface list. onSuccess takes hold of the session's surfaces,
 * stores its completer and asks the camera device to create the session. run clears the map's
 * atmosphere before applying one property, or logs why it can't.
 */
package app.capture.callback

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import async.Listener
import map.style.state.AtmospherePropertyAction
import map.style.state.AtmosphereState
import map.style.state.StateActionLogger
import app.auth.user.AuthUser
import camera.CameraHolder
import camera.SessionCreationException
import com.google.android.gms.tasks.TaskCompletionSource
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.e_2
import concurrent.ResultFuture
import config.ConfigHolder
import dispatch.TaskExecutor
import futures.FutureCallback
import futures.FutureResult
import params.OutputConfig
import session.CaptureSession
import session.SessionFactory
import surface.ClosedSurfaceException
import surface.DeferrableSurface
import surface.HolderBase
import app.tasks.ComposeHelpers
import app.tracker.DeliverRunnable
import util.Checks
import java.util.concurrent.atomic.AtomicBoolean

// Shared callback holding four captured values; each entry point reads them as its own types.
class CallbackAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Expected.Action<Any>, FutureCallback, Listener {

    /**
     * Only the call that flips the AtomicBoolean from false to true completes the
     * TaskCompletionSource. Every later call wraps the user in a DeliverRunnable with code 15 and
     * posts it to the executor.
     */
    @Suppress("UNCHECKED_CAST")
    fun deliverUser(authUser: AuthUser) {
        val captureSessionHolder = first as CaptureSessionHolder
        // compareAndSet makes the first-or-later choice atomic, so two concurrent callers cannot
        // both try to set the task result.
        if ((second as AtomicBoolean).compareAndSet(false, true)) {
            val taskCompletionSource = third as TaskCompletionSource<AuthUser>
            ComposeHelpers.requireTrue(!taskCompletionSource.task.isComplete, "Already fulfilled first user task")
            taskCompletionSource.setResult(authUser)
        } else {
            val deliverRunnable = DeliverRunnable(15, captureSessionHolder, authUser)
            (fourth as TaskExecutor).post(deliverRunnable)
        }
    }

    /**
     * The session is built from the captured values: the SessionFactory read from handler.b, the
     * CameraDevice in second, the output config and the surface list in fourth.
     */
    override fun apply(obj: Any?): ResultFuture {
        val list = obj as List<*>
        val handler = first as e_2
        val outputConfig = third as OutputConfig
        val list2 = fourth as List<*>
        return SessionFactory.openCaptureSession(handler.b as SessionFactory, second as CameraDevice, outputConfig, list2)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(ClosedSurfaceException::class, SessionCreationException::class)
    override fun onSuccess(futureResult: FutureResult): Any {
        val captureSession = first as CaptureSession
        val surfaces = second as List<DeferrableSurface>
        val configHolder = third as ConfigHolder
        val outputConfig = fourth as OutputConfig
        val description: String
        // Steps run in this order: release the old surfaces, raise the use counts of the new ones,
        // store them, record the completer, then create the session.
        synchronized(captureSession.lock) {
            synchronized(captureSession.lock) {
                captureSession.releaseHeldSurfaces()
                val empty = surfaces.isEmpty()
                if (!empty) {
                    var index = 0
                    try {
                        do {
                            // With three surfaces, if the third throws, index is 2, so the catch
                            // decrements surfaces 1 and 0 and their counts end where they began.
                            surfaces[index].incrementUseCount()
                            index++
                        } while (index < surfaces.size)
                    } catch (e: ClosedSurfaceException) {
                        // Undo the increments made before the failing surface.
                        for (i in index - 1 downTo 0) {
                            surfaces[i].decrementUseCount()
                        }
                        throw e
                    }
                }
                // Assigned only after every increment succeeded, so heldSurfaces holds exactly the
                // surfaces whose counts this call raised.
                captureSession.heldSurfaces = surfaces
            }
            // A completer already stored fails this check, so the field is never overwritten.
            Checks.checkState("The openCaptureSessionCompleter can only set once!", captureSession.openSessionCompleter == null)
            captureSession.openSessionCompleter = futureResult
            val cameraHolder: HolderBase = configHolder.cameraHolder as CameraHolder
            val sessionConfiguration = outputConfig.impl.sessionConfiguration
            try {
                (cameraHolder.impl as CameraDevice).createCaptureSession(sessionConfiguration)
            } catch (e: CameraAccessException) {
                // CameraAccessException is rethrown as the declared SessionCreationException. The
                // surfaces stay held at that point.
                throw SessionCreationException(e)
            }
            description = "openCaptureSession[session=" + captureSession + "]"
        }
        return description
    }

    override fun run(obj: Any) {
        val reason = obj as String
        val atmosphereState = first as AtmosphereState
        val mapboxMap = second as MapboxMap
        val propertyName = third as String
        val value = fourth as Value
        // While the state has not reset, the atmosphere is replaced by an empty map. Only on
        // success does AtmospherePropertyAction apply the property, and errors go to
        // StateActionLogger with code 1.
        if (!atmosphereState.hasReset) {
            val emptyAtmosphere = Value.valueOf(hashMapOf<String, Value>())
            mapboxMap.setStyleAtmosphere(emptyAtmosphere)
                .onValue(AtmospherePropertyAction(atmosphereState, mapboxMap, propertyName, value, reason))
                .onError(StateActionLogger(propertyName, value, 1))
        } else {
            // Once reset, the property is not applied, and the caller's reason is only logged.
            MapboxLogger.logE("AtmosphereStateApplier", "Failed to set atmosphere property " + propertyName + " as " + value + ": " + reason)
        }
    }
}
