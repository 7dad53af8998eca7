package filter

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tripfilter.AllOption
import tripfilter.FilterOption
import tripfilter.MonthOption
import tripfilter.WeekOption

/**
 * The options side by side, each a chip shown selected as its option says; a click hands the option
 * on. Each chip is labelled by its option.
 */
@Composable
fun FilterOptionsRow(options: List<FilterOption>, onClick: (FilterOption) -> Unit, modifier: Modifier) {
    Row(modifier) {
        options.forEach { option ->
            FilterChip(selected = option.selected, onClick = { onClick(option) }, label = { Text(optionLabel(option)) })
        }
    }
}

// No resource holds these texts: guesses.
private fun optionLabel(option: FilterOption): String = when (option) {
    is WeekOption -> "Week"
    is MonthOption -> "Month"
    is AllOption -> "All"
}
