/*
 * Turns one MyAccountEffect into a visible UI action: starting the Strava connect launcher,
 * showing an error, a "settings saved" snackbar or a "logged out" toast, or passing navigation
 * effects on to the caller. Because showSnackbar suspends until the snackbar is dismissed, the
 * caller is held at that effect until then.
 */
package app.myaccount

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import app.R
import app.util2.AppUtils

suspend fun collectEffect(
    stravaLauncher: ActivityResultLauncher<Intent?>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    onEffect: (MyAccountEffect) -> Unit,
    effect: MyAccountEffect,
) {
    when (effect) {
        MyAccountEffect.LaunchStravaConnect -> {
            // The launcher is started with a null input.
            stravaLauncher.launch(null)
        }

        is ShowError -> {
            // Error display is left to AppUtils, which gets the context, the snackbar host and the
            // effect's ApiError.
            AppUtils.showErrorMessage(
                context = context,
                scope = snackbarHostState,
                error = effect.error,
            )
        }

        MyAccountEffect.ShowSnackbarMessage -> {
            snackbarHostState.showSnackbar(context.getString(R.string.text_settings_saved))
        }

        MyAccountEffect.ShowSuccessToast -> {
            Toast.makeText(context, R.string.logged_out, Toast.LENGTH_LONG).show()
        }

        is MyAccountEffect.NavigationEffect -> {
            // Navigation is not handled here; the caller's onEffect receives the effect unchanged.
            onEffect(effect)
        }
    }
}
