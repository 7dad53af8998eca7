package app.detail

import android.graphics.Bitmap
import app.session.ApiError

/** A one-off event of the trip detail screen (DetailViewModel.eventsFlow). */
sealed interface DetailEvent {
    data class ShowError(val error: ApiError) : DetailEvent

    /** Leave the detail screen. */
    data object Dismiss : DetailEvent

    /** The share image's URL is known; the screen answers with DetailAction.GotShareImageUrl. */
    data class GotShareImageUrl(val imageUrl: String) : DetailEvent

    /** Open the share sheet with the image, the trip's share link and its stats. */
    data class ShowShareDrawerSheet(val image: Bitmap, val shareLink: String, val dataSet: List<Any>) : DetailEvent
}
