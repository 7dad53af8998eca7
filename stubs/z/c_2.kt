// Stands in for kotlinx.serialization's builtin serializers under the shrunk name z.c_2: X is nullable.
// T is androidx.core's Preconditions.checkState (message first); s is Compose foundation's Image
// (painter) in its lowered form; D is the app's illustrated message (app.ui8.IllustratedMessage), merged in.
// W is Material 3's expanded bottom sheet shape (BottomSheetDefaults.ExpandedShape) in its lowered form.
package z

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object c_2 {
    /** BottomSheetDefaults.ExpandedShape, read under the caller's composer. */
    @JvmStatic
    fun W(composer: Composer): androidx.compose.ui.graphics.Shape =
        androidx.compose.runtime.invokeComposableForResult(composer) { androidx.compose.material3.BottomSheetDefaults.ExpandedShape }

    @JvmStatic
    fun D(imageRes: Int, title: String, message: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        app.ui8.IllustratedMessage(imageRes, title, message)
    }

    @JvmStatic
    fun X(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** androidx.core's Preconditions.checkState, message first: throws when expression is false. */
    @JvmStatic
    fun T(message: String, expression: Boolean) {
        androidx.core.util.Preconditions.checkState(expression, message)
    }

    /** Draws [painter]; [defaults] bit n marks parameter n as not given. */
    @JvmStatic
    fun s(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 0x20 != 0) 1f else alpha, colorFilter,
        )
    }
}
