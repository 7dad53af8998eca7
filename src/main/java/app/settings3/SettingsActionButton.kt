/*
 * Draws one full-width Material 3 button labelled from R.string.action that calls onClick on each
 * tap. It is shaped like submitButton but uses a different label.
 */
package app.settings3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** A full-width settings button, labelled with the action string, that runs onClick. */
fun SettingsActionButton(onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action))
        }
    }
