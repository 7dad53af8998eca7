/*
 * Loads the bitmap from the action's URL and emits ShareImage, or ShowBitmapError on any
 * exception.
 */
package app.detail

internal suspend fun loadBitmapCoroutine(viewModel: DetailViewModel, action: Any) {
    try {
        viewModel.loadBitmap((action as GotShareImageUrl).url).let { bitmap ->
            viewModel.events.send(ShareImage(bitmap))
        }
    } catch (e: Exception) {
        viewModel.events.send(ShowBitmapError(e))
    }
}
