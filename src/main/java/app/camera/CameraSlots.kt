package app.camera

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.consent.viewmodel.ReferenceAdapter
import app.labels.LabelStyle

/** A label's text (ComposableSlot kind 12); [style] has no members the code reads, so the theme's label style is used. */
fun showLabelButton(text: String, style: LabelStyle?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.labelLarge) }

/**
 * The camera permission screen under [modifier] (ComposableSlot kind 11). No file shows its content
 * or the event it hands [onNavigateToCamera], so it lays out the place only.
 */
fun showPermissionScreen(modifier: Modifier, onNavigateToCamera: ReferenceAdapter?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }
