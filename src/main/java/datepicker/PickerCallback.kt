package datepicker

import java.time.LocalDate

/** A date row's click callback (the pick button and the date field). */
typealias PickerCallback = () -> Unit

/** A date row's state: the picked date (null shows an empty field) and whether to show the error. */
data class PickerState(val date: LocalDate?, val showError: Boolean)
