package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import options.Option

/** One row of a single-choice list: a radio button and the option's label; choosing it reports it. */
@Composable
fun OptionRow(option: Option, isSelected: Boolean, onSelect: (Option) -> Unit) {
    Row {
        RadioButton(selected = isSelected, onClick = { onSelect(option) })
        Text(option.label)
    }
}
