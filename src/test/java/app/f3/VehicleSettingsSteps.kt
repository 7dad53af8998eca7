package app.f3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

/**
 * Opens the vehicle settings. Until the main screen's tab bar and the settings menu's entry are in,
 * the one step not taken by taps: the graph's route, as the menu's entry opens it.
 */
fun Launcher.openVehicleSettings() {
    nav.navigate(VehicleSettingsRoute)
    settle()
}

/** The texts a (merged) node reads. */
fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Taps the clickable node that reads [label], once it shows (in the activity, else in the dialog shown last). */
fun Launcher.tap(label: String) {
    val inDialog = { runCatching { dialogClickables() }.getOrDefault(emptyList()) }
    val node = { clickables().firstOrNull { label in it.labels() } ?: inDialog().firstOrNull { label in it.labels() } }
    settleUntil { node() != null }
    checkNotNull(node()) { "no \"$label\" in ${texts()}" }.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** Types [text] into the text field labelled [label] (the first field when [label] is null), once it shows. */
fun Launcher.type(label: String?, text: String) {
    val field = { nodes().firstOrNull { SemanticsActions.SetText in it.config && (label == null || label in it.labels()) } }
    settleUntil { field() != null }
    checkNotNull(field()) { "no field \"$label\" in ${texts()}" }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    settle()
}
