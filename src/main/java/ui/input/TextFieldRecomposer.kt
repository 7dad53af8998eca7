package ui.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import app.validation.GenderSelection
import app.validation.TextFieldState
import app.util2.TextInputField

class TextFieldRecomposer(
    val state: TextFieldState,
    val label: String,
    val value: String,
    val colors: GenderSelection,
    val modifier: P0.o_2,
    val onValueChange: (String) -> Unit,
    val onDoneClick: () -> Unit,
    val changed: Int,
    ) : (Composer, Int) -> Unit {
    /**
     * Re-invokes TextInputField with the captured arguments; the incoming changedFlags are
     * ignored; the source-level composable is called through invokeComposable, which passes its
     * own changed flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = invokeComposable(composer) { TextInputField(
        state,
        label,
        value,
        colors,
        modifier,
        onValueChange,
        onDoneClick,
    ) }
}
