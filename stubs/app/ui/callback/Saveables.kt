// Stands in for Compose runtime-saveable's internals under the names the code gives them in
// app.ui.callback: LocalSaveableStateRegistry, the SaveableStateHolder (ComposableContent), and the
// effect rememberSaveable runs after composition (SaveableEffect): it records the latest saver,
// registry, key, value and inputs in the holder and registers the holder's value with the registry
// under its key, again whenever the registry or the key changes.
package app.ui.callback

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import java.util.WeakHashMap

typealias ComposableContent = SaveableStateHolder

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?>
    get() = androidx.compose.runtime.saveable.LocalSaveableStateRegistry

class SaveableEffect<T>(
    private val holder: SaveableHolder,
    private val saver: Saver<T, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: T,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        val moved = holder.registry !== registry || holder.key != key || holder !in entries
        holder.saver = saver
        holder.registry = registry
        holder.key = key
        holder.value = value
        holder.inputs = inputs
        if (!moved) return
        entries.remove(holder)?.unregister()
        if (registry != null) {
            entries[holder] = registry.registerProvider(key) {
                @Suppress("UNCHECKED_CAST")
                with(holder.saver as Saver<Any?, Any>) { holder.save(holder.value) }
            }
        }
    }

    private companion object {
        val entries = WeakHashMap<SaveableHolder, SaveableStateRegistry.Entry>()
    }
}
