/*
 * Acts as a function object whose behaviour depends on id. Id 0 adds a ScopedEventObserver to a
 * lifecycle owner and returns a DisposableAction(0, ...) that removes it again. Any other id
 * treats the argument as a scanned QR payload, gives a click vibration and dispatches a
 * QrCodeFoundEvent.
 */
package app.connection.state

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.callbacks.DispatchingCallback
import app.consent.viewmodel.ReferenceAdapter
import app.pair2.QrCodeFoundEvent
import java.io.Serializable

internal class LifecycleOrVibrationAction(
    private val host: Any,
    private val payload: Serializable,
    private val extra: Any,
    private val id: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (id) {
            0 -> {
                val owner = host as LifecycleOwner
                val lifecycleTarget = payload as Lifecycle.Event
                val callback = extra as DispatchingCallback
                val observer = ScopedEventObserver(lifecycleTarget, callback, 0)

                owner.lifecycle.addObserver(observer)

                return DisposableAction(0, owner, observer)
            }

            else -> {
                val qrPayload = value as String
                val context = host as Context
                val dispatcher = payload as ReferenceAdapter
                val hasVibratedState = extra as MutableState<Boolean>

                // Both the vibration and the dispatch are skipped when the shared flag is already
                // true.
                if (!hasVibratedState.value) {
                    // API 31 and newer use the manager's default vibrator, and older versions use
                    // the vibrator service. If either lookup gives null, the vibration is skipped
                    // but the event is still dispatched.
                    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (context.getSystemService("vibrator_manager") as? VibratorManager)?.defaultVibrator
                    } else {
                        context.getSystemService("vibrator") as? Vibrator
                    }
                    vibrator?.vibrate(
                        VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                    )

                    dispatcher.invoke(QrCodeFoundEvent(qrPayload))
                }
                return Unit
            }
        }
    }
}
