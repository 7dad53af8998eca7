// Stands in for Compose runtime-saveable's SaveableHolder (internal to the library, under this
// invented package): the saver scope of one rememberSaveable value, keeping its saver, registry,
// key, value and inputs as set; a value can be saved when the registry accepts it.
package app.ui.callback

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaveableHolder(
    var saver: Saver<*, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
