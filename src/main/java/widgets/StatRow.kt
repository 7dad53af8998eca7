package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.FormattedValue

/** A labelled stat (Widgets.statRow): [value], or the missing-value mark while it is null. */
@Composable
fun StatRow(label: String, value: FormattedValue?) = Widgets.statRow(label, value, currentComposer, 0)

/** An information header: the icon over the title and the description (InfoComposable). */
@Composable
fun InfoHeader(icon: Int, title: String, description: String) =
    InfoComposable(androidx.compose.ui.Modifier, icon, title, description)
