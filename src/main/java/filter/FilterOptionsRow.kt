package filter

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tripfilter.FilterOption

/**
 * The options side by side, each a chip shown selected as its option says; a click hands the option
 * on. The chips' labels nothing in the tree gives, so they have none.
 */
@Composable
fun FilterOptionsRow(options: List<FilterOption>, onClick: (FilterOption) -> Unit, modifier: Modifier) {
    Row(modifier) {
        options.forEach { option ->
            FilterChip(selected = option.selected, onClick = { onClick(option) }, label = {})
        }
    }
}
