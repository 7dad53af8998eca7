package signin

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The sign-in error snackbar as a composable lambda (data, Composer, changed): [kind] 0 shows the
 * snackbar's data (its own action dismisses it; [onEvent] is kept for the hub's shape).
 */
class SignInSnackbarContent(private val kind: Int, private val onEvent: Function1<*, *>?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(data: Any?, composer: Composer, changed: Int) {
        if (data !is SnackbarData) return
        invokeComposable(composer) { Snackbar(data) }
    }
}
