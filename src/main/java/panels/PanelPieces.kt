package panels

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui6.ActionThunk
import modifiers.FocusModifier

/** A panel's layer in its lowered form (flags first): a box over [modifier], drawn while [visible]. */
fun renderLayer(changed: Int, modifier: FocusModifier, composer: Composer?, visible: Boolean) = invokeComposable(composer!!) {
    if (visible) Box(modifier)
}

/** A panel's action button in its lowered form (flags first): runs [action], clickable while [enabled]. */
fun renderAction(changed: Int, action: ActionThunk?, composer: Composer?, enabled: Boolean) = invokeComposable(composer!!) {
    IconButton(onClick = { action?.invoke() }, enabled = enabled) {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
}
