package warnings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The status card's warnings in their compiled form. */
object Warnings {
    /** One line per warning, in the error colour. */
    @JvmStatic
    fun warningList(warnings: List<String>, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column {
            warnings.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
