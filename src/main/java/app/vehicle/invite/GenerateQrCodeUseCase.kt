package app.vehicle.invite

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Draws [text] as a QR code bitmap (see [BarcodeBitmapRenderer]); null when it cannot be encoded. */
class GenerateQrCodeUseCase {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(text: String): Bitmap? =
        // Off the main thread: the renderer sets the pixels one by one (the dispatcher is a guess).
        withContext(Dispatchers.Default, BarcodeBitmapRenderer(text, null) as suspend CoroutineScope.() -> Bitmap?)
}
