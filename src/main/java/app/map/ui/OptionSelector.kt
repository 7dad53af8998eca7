package app.map.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.navigation.routes.RouteOption
import app.util.optionRow

/**
 * A single-choice list of [options] in the compiled form (changed flags first, composer last):
 * one app option row (icon, title, description, check when selected) per option, in order; a
 * click on a row hands its option to [onSelect].
 */
fun optionSelector(changed: Int, onSelect: (Any?) -> Any?, modifier: Modifier, options: List<RouteOption>, composer: Composer) {
    invokeComposable(composer) {
        Column(modifier) {
            for (option in options) {
                optionRow(
                    option.icon, option.titleRes, option.description, option.isSelected(),
                    Modifier.fillMaxWidth().clickable { onSelect(option) }, currentComposer, 0,
                )
            }
        }
    }
}
