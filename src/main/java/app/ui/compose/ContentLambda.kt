/*
 * One composable lambda class serves three composables. kind picks which one to call, and the two
 * untyped slots are cast to that composable's parameters.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui9.UiHelper
import app.map.compose2.MapUiUtils
import app.ui.util.UiHelpersKt

class ContentLambda(
    val changed: Int,
    val defaults: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : @Composable () -> Unit {
    /**
     * Builds the info-card case (kind 0), with the title in the first slot and the description in
     * the second.
     */
    constructor(title: String, changed: Int, defaults: Int, description: String) :
        this(changed, defaults, 0, title, description)

    @Composable
    override operator fun invoke() {
        when (kind) {
            // For the info card the first int is a plain argument and the second carries the changed flags.
            0 -> MapUiUtils.InfoCard(changed, first as String, second as String, updateChangedFlags(defaults or 1))
            // A slot that doesn't hold the type this kind expects throws ClassCastException here.
            1 -> UiHelpersKt.ItemList(first as Modifier, second as List<*>, updateChangedFlags(changed or 1), defaults)
            else -> UiHelper.ShowExpandableText(first as String, second as () -> Unit, updateChangedFlags(changed or 1), defaults)
        }
    }
}
