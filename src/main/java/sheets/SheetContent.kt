package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile.GenderSelected
import app.profile.SignUpGenderState
import app.profile.SignUpViewModel
import app.profile.SubmitEvent
import picker.PickerState
import picker.PickerViewModel

/**
 * A screen's or sheet's body as a composable lambda (scope or padding, Composer, changed); [kind]
 * picks which:
 * - 3: the sign-up gender step inside the scaffold's padding ([captured1] the state, [captured2]
 *   the view model): one choice per gender, the error when none is chosen, Next, a spinner while
 *   it is sent;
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
                val state = (captured1 as State<SignUpGenderState>).value
                val viewModel = captured2 as SignUpViewModel
                Column(Modifier.padding(scope as PaddingValues)) {
                    state.items.forEach { gender ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = gender == state.selectedGender,
                                onClick = { viewModel.onEvent(GenderSelected(gender)) },
                            )
                            Text(gender.name)
                        }
                    }
                    if (state.isErrorVisible) Text(GENDER_ERROR, color = MaterialTheme.colorScheme.error)
                    if (state.isLoadingVisible) {
                        CircularProgressIndicator()
                    } else {
                        Button(onClick = { viewModel.onEvent(SubmitEvent) }) { Text(NEXT_LABEL) }
                    }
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
        const val NEXT_LABEL = "Next"
        const val DONE_LABEL = "Done"
        const val GENDER_ERROR = "Please choose one"
    }
}
