/*
 * Renders one of two small Compose layouts, chosen by kind, from a single set of loosely typed
 * fields. The kind 0 branch builds a clickable option row with a checkbox. Every other kind builds
 * button content: either a loading indicator or an optional icon, followed by an optional label.
 * Because payload and colors are cast differently in each branch, the caller must pass the types
 * that the chosen kind expects.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

import app.consent.ui.LongCallback
import app.ui.components.Spacing
import app.timestamp.ComposeHelpers
import app.ui8.SerializationSupport

import O6.SelectableItem

// kind 0 renders a selectable option row, any other kind renders button content
internal class SelectableContentLambda(
    private val selected: Boolean,
    private val payload: Any?,
    private val label: String?,
    private val colors: Any?,
    private val kind: Int
) {
    /**
     * Calling the object like a function emits the UI for its kind and returns nothing.
     */
    @Composable
    operator fun invoke() {
        when (kind) {

            0 -> {
                // Kind 0 needs payload to be a SelectableItem, label non-null and colors a String;
                // a null label or a mismatched type throws at runtime.
                val it = payload as SelectableItem
                // The whole row is the click target with a checkbox role, and its callback is
                // remembered per item so a new one is not built on each recomposition.
                Row(
                    modifier = Modifier
                        .selectable(
                            selected = selected,
                            enabled = true,
                            role = Role.Checkbox,
                            onClick = remember(it) { LongCallback(it, 12) }
                        )
                        .padding(Spacing.contentPadding),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SerializationSupport.showSubtitledText(label!!, (colors as String))
                    // onCheckedChange is null, so the checkbox only displays state and clicks are
                    // handled by the row's selectable modifier.
                    Checkbox(checked = selected, onCheckedChange = null)
                }

            }

            else -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // While selected, a loading indicator takes the icon's place. Otherwise
                    // payload must be a nullable Int resource id, and null draws no icon.
                    if (selected) {
                        ComposeHelpers.LoadingIndicator()
                    } else {
                        val iconRes = payload as Int?
                        if (iconRes != null) {
                            // colors must be a Color or null here; null falls back to an
                            // unspecified tint.
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = null,
                                tint = (colors as Color?)
                                    ?: Color.Unspecified,
                            )
                        }
                    }
                    // A null label draws no text; otherwise the label stays on one line and is cut
                    // off with an ellipsis.
                    label?.let { label ->
                        Text(
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                            text = label,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }


        }

        return

    }
}
