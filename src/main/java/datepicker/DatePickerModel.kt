package datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

/** The date picker's state; [selectedMillis] gives the picked date (UTC epoch millis) or null. */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerModel(val state: DatePickerState) {
    fun selectedMillis(): Long? = state.selectedDateMillis
}
