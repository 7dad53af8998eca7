package app.auth.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consent.viewmodel.ReferenceAdapter
import app.navigation.routes.SettingsState

/** The settings menu's body in the compiled form ScreenLambda kind 10 calls it by ([SettingsMenuItems]). */
fun showContent(modifier: Modifier, state: SettingsState, onItemClick: ReferenceAdapter, composer: Composer, changed: Int) =
    invokeComposable(composer) { SettingsMenuItems(modifier, state, onItemClick) }

/**
 * The settings menu's items, one row each (as app.dragger.SettingsContent shows them, each its
 * item's text, no file showing the rows themselves), a click handing the item to [onItemClick].
 */
@Composable
fun SettingsMenuItems(modifier: Modifier, state: SettingsState, onItemClick: (Any?) -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        state.items.forEach { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 12.dp))
        }
    }
}
