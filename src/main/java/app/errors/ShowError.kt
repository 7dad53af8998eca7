package app.errors

import android.content.Context
import app.session.ApiError
import material.CoroutineScopeHolder

/** Shows an API error's message in the snackbar host (app.util2.showErrorMessage under this package's name). */
suspend fun showError(context: Context, scope: CoroutineScopeHolder, error: ApiError) =
    app.util2.showErrorMessage(context, scope, error)
