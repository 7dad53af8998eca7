package app.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.location.TripShareRepository
import app.session.ErrorResult
import app.session.SessionResult
import app.session.ShareResult
import app.session.SuccessResult
import java.io.IOException
import java.net.URL

/** Runs block with the data when this is a success; returns this. */
inline fun <D, E> ShareResult<D, E>.onSuccess(block: (D) -> Unit): ShareResult<D, E> {
    if (this is SuccessResult) block(data)
    return this
}

/** Runs block with the error when this is an error; returns this. */
inline fun <D, E> ShareResult<D, E>.onError(block: (E) -> Unit): ShareResult<D, E> {
    if (this is ErrorResult) block(error)
    return this
}

/** The URL of the trip's share image. */
internal suspend fun TripShareRepository.getShareImageUrl(tripId: Long): SessionResult<String> =
    when (val result = shareImage(tripId)) {
        is SuccessResult -> SuccessResult(result.data.value)
        is ErrorResult -> result
    }

/** Reads and decodes the image at this URL (blocking). */
internal fun URL.decodeBitmap(): Bitmap = openStream().use { stream ->
    BitmapFactory.decodeStream(stream) ?: throw IOException("not an image: $this")
}
