package sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.material3.Switch
import app.navigation2.NavigateAction

/** A switch in its lowered form, on when [checked]; a toggle runs [onToggle]. */
fun SwitchRow(onToggle: NavigateAction?, checked: Boolean, composer: Composer?, changed: Int) = invokeComposable(composer!!) {
    Switch(checked, onCheckedChange = { onToggle?.invoke() })
}
