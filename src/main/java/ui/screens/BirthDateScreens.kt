/*
 * Shows a Material 3 date picker dialog for a birth date and passes the chosen day to the caller
 * as UTC epoch millis. Values on the object set the year range and allow only days on or before
 * the day MINIMUM_AGE_YEARS ago; the dialog builds its state from them.
 */
package ui.screens

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.ZoneId

@OptIn(ExperimentalMaterial3Api::class)
object BirthDateScreens {
    /**
     * Number of years back from today used for [minBirthDateMillis].
     */
    const val MINIMUM_AGE_YEARS: Long = 20L

    //  Start of the day MINIMUM_AGE_YEARS ago (epoch millis); the picker opens on this month.
    val minBirthDateMillis: Long = LocalDate
        .now()
        .minusYears(MINIMUM_AGE_YEARS)
        .atStartOfDay(ZoneId.of("UTC"))
        .toInstant()
        .toEpochMilli()


    /**
     * A day is enabled only when its UTC midnight is not after minBirthDateMillis, so the day
     * exactly MINIMUM_AGE_YEARS ago is still allowed.
     */
    val dateFormatter: SelectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis <= minBirthDateMillis
    }

    /**
     * Years offered run from 1900 to the current year; the most recent years appear, but
     * dateFormatter keeps their days disabled.
     */
    val defaultBirthDate: IntRange = 1900..LocalDate.now().year

    @Composable
    fun BirthDatePicker(state: DatePickerState) {
        // Remembered so the formatter is built once, not on each recomposition.
        val formatter = remember {
            DatePickerDefaults.dateFormatter("LLLL yyyy", "d MMMM yyyy", "d MMMM yyyy")
        }
        DatePicker(state = state, dateFormatter = formatter, showModeToggle = false)
    }

    @Composable
    fun BirthDatePickerDialog(onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
        val state = rememberDatePickerState(
            initialDisplayedMonthMillis = minBirthDateMillis,
            yearRange = defaultBirthDate,
            selectableDates = dateFormatter
        )
        val selectedDateMillis = remember { derivedStateOf { state.selectedDateMillis } }
        // Confirm sends the selected millis only when a date is chosen; Cancel and dismiss
        // requests both call onDismiss.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = { selectedDateMillis.value?.let(onConfirm) },
                    enabled = selectedDateMillis.value != null
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        ) {
            BirthDatePicker(state)
        }
    }
}
