/*
 * Provides a search field that the caller controls. The field shows only the text passed in, and
 * the keyboard shows a Search action. The value onSearch returns is discarded.
 */
package app.timestamp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.consent.ui.UnitCallback
import app.routesearch.ScreenCallbacks
import app.ui.components.Spacing

object ComposeHelpers {

    /**
     * A one-line search field showing [text]. Each edit goes to [onTextChange]; the keyboard's
     * search key runs [onSearch].
     */
    @Composable
    fun SearchField(text: String, onTextChange: ScreenCallbacks, onSearch: () -> Any?) {
        // A typed character appears only if the caller stores the value from onTextChange and
        // passes it back as text on recomposition.
        TextField(
            value = text,
            onValueChange = { onTextChange(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.medium),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        )
    }
}
