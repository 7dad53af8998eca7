package app.ui.util

import android.content.Context
import app.session.ApiError
import app.util2.getErrorMessage as errorMessageOf

/** The message shown for [error]; the same text as app.util2's Context.getErrorMessage. */
fun getErrorMessage(context: Context, error: ApiError): String = context.errorMessageOf(error)
