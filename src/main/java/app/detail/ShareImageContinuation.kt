/*
 * Turns one share-flow event into a UI effect: navigating back to the activity list, showing an
 * error snackbar, or opening a system share sheet for a bitmap. A ShareImage event saves the
 * bitmap as a JPEG in shared external image storage and shares the new content URI through a
 * chooser. Host lookup failures show nothing.
 */
package app.detail

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import app.logging.LoggerHolder
import app.session.NoUserResult
import app.session.UnknownResult
import com.valberex.core.app.presentation.navigation.AppRoute
import java.io.OutputStream
import java.net.UnknownHostException

internal suspend fun shareImageContinuation(
    input: ShareState,
    navigator: NavController,
    context: Context,
    errorPresenter: SnackbarHostState,
) {
    when (input) {
        // popUpTo with inclusive also removes the existing list entry, so the new list destination
        // replaces it instead of stacking a second copy.
        ShareState.Dismiss -> navigator.navigate(AppRoute.Activity.List) { popUpTo(AppRoute.Activity.List) { inclusive = true } }
        is ShowBitmapError -> input.error.let { error ->
            if (error !is UnknownHostException) {
                errorPresenter.showSnackbar(error.message ?: context.getString(R.string.unknown_error))
            }
        }
        is ShareImage ->
            with(input.image) {
                val intent = Intent(Intent.ACTION_SEND)
                val contentResolver = context.contentResolver ?: throw Exception("contentResolver needed to share image is null")
                val values = ContentValues()
                intent.setType("image/jpeg")

                values.put(MediaStore.Images.Media.TITLE, "title")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // The insert creates an image entry and returns its URI, and the bitmap bytes are
                // written into it in the next step.
                val uri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )
                uri ?: throw Exception("contentResolver insert returned null")
                // Write failures are only logged, so the chooser still opens with the URI.
                try {
                    val outstream: OutputStream = contentResolver.openOutputStream(uri)!!
                    compress(Bitmap.CompressFormat.JPEG, 100, outstream)
                    outstream.close()
                } catch (e: Exception) {
                    LoggerHolder.logger.d(e.toString())
                }

                intent.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(intent, "Share Image"))
            }
        is ShowError -> {
            val errorKey = when (val result = input.error) {
                is UnknownResult -> result.exception.let { exception ->
                    if (exception is UnknownHostException) {
                        // Returns from the whole function, so no snackbar is shown.
                        return
                    } else {
                        exception.message ?: context.getString(R.string.unknown_error)
                    }
                }
                // A missing user gets its own message rather than exception text.
                NoUserResult -> context.getString(R.string.error_no_user)
            }

            errorPresenter.showSnackbar(errorKey)
        }
    }
}
