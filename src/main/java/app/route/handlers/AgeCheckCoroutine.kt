package app.route.handlers

import age.AgeGroup
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import util.DateUtils

/**
 * Checks the entered birth date: shows the error when none is set, asks for parental
 * permission when the user is younger than 18, and otherwise continues the sign-up.
 */
internal suspend fun release(viewModel: SignUpViewModel) {
   // Null means no date has been entered yet.
   val birthDateMillis: Long? = viewModel.birthDateMillis
   val ageGroup = if (birthDateMillis == null) {
      AgeGroup.NOT_SET
   } else if (DateUtils.toLocalDate(DateUtils.fromEpochMillis(birthDateMillis)).plusYears(18L).isAfter(LocalDate.now())) {
      AgeGroup.MINOR
   } else {
      AgeGroup.ADULT
   }
   when (ageGroup) {
      AgeGroup.NOT_SET -> viewModel.state.update { it.copy(isErrorVisible = true) }
      AgeGroup.MINOR -> viewModel.state.update { it.copy(isParentalPermissionDialogVisible = true) }
      AgeGroup.ADULT -> viewModel.continueSignUp()
   }
}
