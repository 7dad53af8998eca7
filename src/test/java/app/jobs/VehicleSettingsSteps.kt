package app.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.app.data.local.AppDatabase

/** Opens the vehicle settings: the tab bar's Settings tab (string_7f120154), then the menu's "Vehicle" entry. */
fun Launcher.openVehicleSettings() = openFromSettings("Vehicle")

/** Opens the settings menu by the tab bar's Settings tab, then taps its entry [label]. */
fun Launcher.openFromSettings(label: String) {
    tap("string_7f120154")
    settleUntil { nav.currentDestination?.hasRoute(AppRoute.Settings.All::class) == true }
    tap(label)
}

/** Stores the owner's subscription with the theft report feature active, which gives the menu its "Theft report" entry. */
fun Launcher.storeTheftReportFeature() = (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL(
    "INSERT INTO SubscriptionEntity (id, status, activeFeatures, availableFeatures) VALUES (?, ?, ?, ?)",
    arrayOf<Any>("s1", "ACTIVE", "[\"GARVO_TIA\"]", "[\"GARVO_TIA\"]"))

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
