package app.trip.cache

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** [UiHelpers.RemoteImage] in the compiled form TextLambda (kind 28) calls, with [url] as its text. */
fun RemoteImage(url: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { UiHelpers.RemoteImage(url) }

/** Plain text (TextLambda's default kind), in the compiled form it calls. */
fun SimpleText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text) }
