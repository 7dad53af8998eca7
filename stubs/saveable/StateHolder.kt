// Stands in for Compose runtime-saveable's SaveableStateHolder implementation (private to the
// library) under the shrunk name `saveable.StateHolder`: each key's content saves its values into a
// registry of its own; the registries' values are kept when the content leaves and are saved with
// the holder through Saver. parentRegistry decides which values can be saved.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class StateHolder(
    private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf(),
) : SaveableStateHolder {
    var parentRegistry: SaveableStateRegistry? = null

    private val registries = mutableMapOf<Any, SaveableStateRegistry>()

    private fun canBeSaved(value: Any): Boolean = parentRegistry?.canBeSaved(value) ?: true

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        key(key) {
            val registry = remember { SaveableStateRegistry(savedStates.remove(key), ::canBeSaved) }
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
            DisposableEffect(registry) {
                registries[key] = registry
                onDispose {
                    if (registries.remove(key) === registry) {
                        registry.performSave().takeIf { it.isNotEmpty() }?.let { savedStates[key] = it }
                    }
                }
            }
        }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) {
            savedStates.remove(key)
        }
    }

    private fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? {
        val all = savedStates.toMutableMap()
        registries.forEach { (key, registry) ->
            registry.performSave().takeIf { it.isNotEmpty() }?.let { all[key] = it } ?: all.remove(key)
        }
        return all.ifEmpty { null }
    }

    companion object {
        val Saver: androidx.compose.runtime.saveable.Saver<StateHolder, MutableMap<Any, Map<String, List<Any?>>>> =
            androidx.compose.runtime.saveable.Saver(save = { it.saveAll() }, restore = { StateHolder(it) })
    }
}
