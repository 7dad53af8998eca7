/*
 * Immutable birth-date step state: error, picker, permission-dialog visibility, and chosen date.
 */
package app.route.handlers

import java.time.LocalDate

data class SignUpBirthDateState(
   val isErrorVisible: Boolean,
   val isDatePickerVisible: Boolean,
   val selectedDate: LocalDate?,
   val isParentalPermissionDialogVisible: Boolean
)
