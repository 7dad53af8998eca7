package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.route.handlers.SignUpBirthDateState
import app.route.handlers.SignUpViewModel
import app.route.handlers.ViewModelActionCallback
import picker.PickerState
import picker.PickerViewModel

/**
 * A screen's or sheet's body as a composable lambda (scope or padding, Composer, changed); [kind]
 * picks which:
 * - 3: the sign-up birth-date step inside the scaffold's padding ([captured1] the state,
 *   [captured2] the birth-date view model): the first commit's step content, the date picker
 *   dialog while it is open and the parental permission dialog for a minor;
 * - 10: the picker sheet ([captured1] the state, [captured2] the view model): one row per option;
 * - 15: the checkable list sheet ([captured1] the actions, [captured2] the action hiding the
 *   sheet): one checkbox row per option and Done, which hides the sheet.
 */
class SheetContent(private val kind: Int, private val captured1: Any?, private val captured2: Any?) :
    (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            3 -> {
                val state = (captured1 as State<SignUpBirthDateState>).value
                val viewModel = captured2 as SignUpViewModel
                // The first commit's step content (ComposableInvoker kind 1): label 0 opens the
                // picker, label 1 is Next.
                dates.SignUpBirthDateScreen(
                    Modifier.padding(scope as PaddingValues), state,
                    ViewModelActionCallback(viewModel, 0), ViewModelActionCallback(viewModel, 1),
                    currentComposer, 0,
                )
                if (state.isDatePickerVisible) {
                    ui.screens.BirthDateScreens.BirthDatePickerDialog(
                        onDismiss = ViewModelActionCallback(viewModel, 2),
                        onConfirm = { millis -> viewModel.selectDate(millis) },
                    )
                }
                if (state.isParentalPermissionDialogVisible) {
                    AlertDialog(
                        onDismissRequest = ViewModelActionCallback(viewModel, 4),
                        confirmButton = {
                            TextButton(onClick = ViewModelActionCallback(viewModel, 3)) { Text(PARENTAL_CONFIRM) }
                        },
                        dismissButton = {
                            TextButton(onClick = ViewModelActionCallback(viewModel, 4)) { Text(PARENTAL_DISMISS) }
                        },
                        text = { Text(PARENTAL_TEXT) },
                    )
                }
            }
            10 -> {
                val state = (captured1 as State<PickerState>).value
                val viewModel = captured2 as PickerViewModel
                Column {
                    state.options.forEachIndexed { index, option ->
                        Row(
                            Modifier.fillMaxWidth().clickable { viewModel.select(index) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = index == state.selected, onClick = { viewModel.select(index) })
                            Text(option)
                        }
                    }
                }
            }
            15 -> {
                val actions = captured1 as SheetActions?
                val hideSheet = captured2 as () -> Unit
                Column {
                    actions?.options?.forEachIndexed { index, (label, checked) ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = checked, onCheckedChange = { actions.onCheckedChange(index, it) })
                            Text(label)
                        }
                    }
                    Button(onClick = hideSheet) { Text(DONE_LABEL) }
                }
            }
            else -> throw IllegalArgumentException("SheetContent has no kind $kind")
        }
    }

    private companion object {
        // No resource holds these texts: guesses.
        const val DONE_LABEL = "Done"
        const val PARENTAL_TEXT = "Riders under 18 need a parent's permission to sign up."
        const val PARENTAL_CONFIRM = "I have permission"
        const val PARENTAL_DISMISS = "Cancel"
    }
}
