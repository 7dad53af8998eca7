// Stands in for kotlin's lazy() under the shrunk class name that Java code calls it by
// (ComposeWidgets.createStrategy(LockMode, lambda)).
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.dashboard.AssistState
import app.settings2.SettingKey
import lazy.LazyValue

object ComposeWidgets {
    /** A value built on first use by initializer, under the given locking. */
    @JvmStatic
    fun <T> createStrategy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        LazyValue(lazy(mode, initializer))

    /**
     * The same shrunk class holds the settings' option list in compiled form (ScreenLambda kind 2):
     * the options with the selected one marked, each click handed to onSelect ([SettingKeyOptionList]).
     */
    @JvmStatic
    fun ShowItemList(list: List<*>, selected: SettingKey, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { SettingKeyOptionList(list, selected, onSelect) }

    /** The lock button's flags for a lock state (ComposeWidgets.kt's toFlags), in the form the dashboard's Java step calls it (SetFourthValue). */
    @JvmStatic
    fun toFlags(state: AssistState): lock.LockFlags? = state.toFlags()
}
