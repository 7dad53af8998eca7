package app.settingsmenu

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.jobs.Launcher

/** The settings menu, reached from the start through the main screen's Settings tab (its title's resource name). */
fun Launcher.openSettings() {
    tap("string_7f120154")
    settleUntil { clickableWithText("General") != null }
}

/** The clickable node (merged) whose text is [text]. */
fun Launcher.clickableWithText(text: String) =
    clickables().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Taps the clickable node that reads [text], once it shows. */
fun Launcher.tap(text: String) {
    settleUntil { clickableWithText(text) != null }
    clickableWithText(text)!!.config[SemanticsActions.OnClick].action!!()
    settle()
}

/** The back button, as a user presses it. */
fun Launcher.back() {
    activity.get().onBackPressedDispatcher.onBackPressed()
    settle()
}

/** Taps the clickable field (merged node) whose value is [value], once it shows. */
fun Launcher.tapField(value: String) {
    val field = { clickables().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value } }
    settleUntil { field() != null }
    field()!!.config[SemanticsActions.OnClick].action!!()
    settle()
}
